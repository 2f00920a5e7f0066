/*
 * Redeclares density, font scale and layout direction from LayoutDensityScope without adding
 * members.
 */
package ui.layout;

import ui.unit.LayoutDirection;

public interface LayoutDensityScopeExt extends LayoutDensityScope {
    @Override
    public float getDensity();

    @Override
    public float getFontScale();

    @Override
    public LayoutDirection getLayoutDirection();
}
