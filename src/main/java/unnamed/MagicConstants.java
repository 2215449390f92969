/*
 * Holds one public, static and mutable int that any class can change.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public final class MagicConstants {
	
	public static int magicNumber = 6546;
}
