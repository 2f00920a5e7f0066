/*
 * Special dimensions: hairline is 0, infinity is positive infinity, and unspecified is NaN, which
 * must be tested with Float.isNaN.
 */
package ui.unit;

public final class DpValues {
    public final float getHairline_D9Ej5fM() {
        return 0.0f;
    }

    public final float getInfinity_D9Ej5fM() {
        return Float.POSITIVE_INFINITY;
    }

    public final float getUnspecified_D9Ej5fM() {
        return Float.NaN;
    }
}
