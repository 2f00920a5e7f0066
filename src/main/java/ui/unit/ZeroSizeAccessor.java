/*
 * Returns the zero size stored as a static constant on ZeroSizeValues.
 */
package ui.unit;

public final class ZeroSizeAccessor {
    public final long getZero_nOcc_ac() {
        return ZeroSizeValues.zeroSize;
    }
}
