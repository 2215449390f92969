package unnamed;

/** Holds the current offset that an {@link OffsetListener} applies. */
public interface OffsetHolder {

    int getOffset();
}
