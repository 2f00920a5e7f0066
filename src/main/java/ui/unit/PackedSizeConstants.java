/*
 * Packed sizes built once at class load: zero packs two 0.0 floats, and unspecified packs the NaN
 * dimension twice.
 */
package ui.unit;

import common.FloatPacking;

public abstract class PackedSizeConstants {
    public static final PackedSizeValues values = new PackedSizeValues();
    public static final long zeroSize = FloatPacking.pack(0.0f, 0.0f);
    public static final long unspecifiedSize = FloatPacking.pack(DpHolder.dimensions.getUnspecified_D9Ej5fM(), DpHolder.dimensions.getUnspecified_D9Ej5fM());
}
