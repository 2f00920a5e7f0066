/*
 * Contract for display density and font scale, with dp conversions.
 */
package ui.unit;

public interface Density {
    float getDensity();

    float getFontScale();

    long toDpSize(long size);

    float toPx(float dp);
}
