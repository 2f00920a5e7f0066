/*
 * Instance accessors that return the precomputed zero and unspecified packed sizes.
 */
package ui.unit;

public final class PackedSizeValues {
    public final long getUnspecified_MYxV2XQ() {
        return PackedSizeConstants.unspecifiedSize;
    }

    public final long getZero_MYxV2XQ() {
        return PackedSizeConstants.zeroSize;
    }
}
