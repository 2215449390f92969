package unnamed;

/**
 * Sort kind that CallRecordAdapter declares a field for; the adapter never sets or reads it, so
 * no values are defined.
 */
public enum SortType {
}
