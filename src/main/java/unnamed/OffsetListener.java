package unnamed;

/** Told of each new offset, as held by an {@link OffsetHolder}. */
public interface OffsetListener {

    void applyScrim(OffsetHolder holder);
}
