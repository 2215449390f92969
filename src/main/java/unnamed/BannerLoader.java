/*
 * Decodes the banner_menu drawable, retrying with a coarser sample size whenever decoding runs out
 * of memory.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.call.callrecorder.fastauto.R;

public final class BannerLoader {
  private static BannerLoader instance = new BannerLoader();
  
  public static synchronized BannerLoader getInstance() {
    return instance;
  }
  
  public static Bitmap loadBanner(final Resources resources, int id) {
    Bitmap bitmap = null;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;

    while(options.inSampleSize <= 32) {
      try {
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.banner_menu, options);
        break;
      } catch (OutOfMemoryError error) {
        // Each retry raises inSampleSize by one, up to 32; if every attempt fails, null is
        // returned.
        options.inSampleSize = (options.inSampleSize + 1);
      }
    }
    
    return bitmap;
  }
}
