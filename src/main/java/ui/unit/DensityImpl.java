/*
 * Immutable value holding a display density and a font scale. toPx multiplies by the density,
 * toDpSize passes itself and the size to an external helper, and equality and hashing compare both
 * floats.
 */
package ui.unit;

public final class DensityImpl implements Density {

    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float toPx(float dp) {
        // Font scale is not applied: at density 2.0, 16 dp becomes 32 px.
        return getDensity() * dp;
    }

    @Override
    public final long toDpSize(long size) {
        return com.google.android.gms.internal.mlkit_vision_common.a_2.a(this, size);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // Built from bit patterns to match equals; density 1.0 and font scale 1.0 give 1065353216
        // * 32, which wraps to -268435456.
        return Float.floatToIntBits(getFontScale()) + (Float.floatToIntBits(getDensity()) * 31);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + getDensity() + ", fontScale=" + getFontScale() + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based hashCode.
        if (Float.compare(getDensity(), densityImpl.getDensity()) != 0) {
            return false;
        }
        if (Float.compare(getFontScale(), densityImpl.getFontScale()) != 0) {
            return false;
        }
        return true;
    }
}
