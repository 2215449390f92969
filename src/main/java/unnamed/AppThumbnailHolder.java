package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one AppThumbnailAdapter row, kept in the row's tag.
 */
final class AppThumbnailHolder {
    ImageView imageView;
    TextView titleView;

    AppThumbnailHolder(AppThumbnailAdapter adapter) {
    }
}
