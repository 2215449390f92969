package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one ContactListAdapter row, kept in the row's tag.
 */
final class PhotoViewHolder {
    ImageView imageView;
    TextView titleView;

    PhotoViewHolder(ContactListAdapter adapter) {
    }
}
