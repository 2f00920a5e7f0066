/*
 * Supplies the zero packed value as the long 0L.
 */
package ui.unit;

public final class ZeroPackedValues {
    public final long getZero_YbymL2g() {
        return 0L;
    }
}
