package unnamed;

/**
 * Filter kind that CallRecordAdapter declares a field for; the adapter never sets or reads it, so
 * no values are defined.
 */
public enum FilterType {
}
