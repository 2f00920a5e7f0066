package ui.layout;

import ui.unit.Density;
import ui.unit.LayoutDirection;

/**
 * A scope providing a {@link Density} and a {@link LayoutDirection}.
 */
public interface LayoutDensityScope extends Density {
    /**
     * Redeclares Density's getters; the only member this interface adds is getLayoutDirection.
     */
    @Override
    public float getDensity();

    @Override
    public float getFontScale();

    /**
     * The current value of the layout direction as modeled by LayoutDirection.
     */
    public LayoutDirection getLayoutDirection();
}
