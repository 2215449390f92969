/*
 * Requests the app's five runtime permissions through the support library in one call; results
 * arrive in the activity's permission-result callback under the caller's request code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public final class PermissionHelper
{
	/**
	 * Order matters only for the checks below, which read exactly indexes 0 to 4; a new entry here
	 * also needs a matching check.
	 */
	private static String[] permissions =
			{
					Manifest.permission.READ_PHONE_STATE
					, Manifest.permission.RECORD_AUDIO
					, Manifest.permission.READ_EXTERNAL_STORAGE
					, Manifest.permission.WRITE_EXTERNAL_STORAGE
					, Manifest.permission.READ_CONTACTS
			};

	public static void requestAppPermissions(Activity activity, int requestCode)
	{
		try
		{
			// Asks for all five at once, with the caller's request code, when any one of them is missing.
			if(
					ActivityCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED
							||  ActivityCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED
							||  ActivityCompat.checkSelfPermission(activity, permissions[2]) != PackageManager.PERMISSION_GRANTED
							||  ActivityCompat.checkSelfPermission(activity, permissions[3]) != PackageManager.PERMISSION_GRANTED
							||  ActivityCompat.checkSelfPermission(activity, permissions[4]) != PackageManager.PERMISSION_GRANTED
					)
			{
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
			}
		}
		catch (Exception e)
		{
			// Any exception from the checks or the request is printed and swallowed, so the caller
			// gets no signal of it.
			e.printStackTrace();
		}
	}
}
