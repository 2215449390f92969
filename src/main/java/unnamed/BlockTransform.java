package unnamed;

/**
 * One step over a block, under either of two names: an implementation overrides transform or
 * processBlock, and the other name forwards to it.
 */
interface BlockTransform {

    default void transform(byte[] in, byte[] out) {
        processBlock(in, out);
    }

    default void processBlock(byte[] in, byte[] out) {
        transform(in, out);
    }
}
