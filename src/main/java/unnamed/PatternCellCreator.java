/*
 * Parcelable.Creator for PatternView.Cell. createFromParcel builds a Cell from the parcel through
 * its two-argument constructor, and newArray returns an array of the requested size with every
 * slot empty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendedor.callrecord.PatternView;

/**
 * PatternView.Cell 的 Parcelable.Creator
 */
public final class PatternCellCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PatternView.Cell(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PatternView.Cell[size];
    }
}
