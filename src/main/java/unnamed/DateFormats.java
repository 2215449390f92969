package unnamed;

import java.text.SimpleDateFormat;

public final class DateFormats {

    /**
     * hh is a 12-hour hour with no AM/PM marker, so morning and afternoon times format alike.
     */
    public static String DATE_PATTERN = "dd-MM-yyyy hh:mm";

    static {
         final SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
    }

}
