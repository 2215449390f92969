/*
 * Parcelable creator for PatternView saved state: it rebuilds one instance from a parcel, or
 * allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendedor.callrecord.PatternView;

public final class PatternViewSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PatternView.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PatternView.SavedState[size];
    }
}
