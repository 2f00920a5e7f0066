package ui.layout;

import androidx.compose.ui.platform.ViewConfiguration;

import ui.unit.Density;
import ui.unit.LayoutDirection;

import java.util.List;

/**
 * Information about a layout node: its size, density, layout direction, modifiers, coordinates and parent.
 */
public interface LayoutNodeInfo {
    public Density getDensity();

    public int getWidth();

    public int getHeight();

    public List<ModifierInfo> getModifierInfo();

    public LayoutDirection getLayoutDirection();

    public LayoutCoordinates getCoordinates();

    /**
     * Returns the same interface type, so callers can walk upward one node at a time through
     * repeated calls.
     */
    public LayoutNodeInfo getParentInfo();

    public ViewConfiguration getViewConfiguration();

    public int getSemanticsId();
}
