package unnamed;


public final class DateFormats {

    /**
     * HH is the 24-hour hour, so morning and afternoon times format apart.
     */
    public static String DATE_PATTERN = "dd-MM-yyyy HH:mm";

}
