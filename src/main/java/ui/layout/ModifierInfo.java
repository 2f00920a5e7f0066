/*
 * Immutable pairing of a Modifier with its layout coordinates and an extra object.
 */
package ui.layout;

import node.NodeCoordinator;

import ui.Modifier;

public final class ModifierInfo {
    public final Modifier modifier;
    public final LayoutCoordinates coordinates; // NodeCoordinator
    public final Object extra;

    public final Modifier getModifier() {
        return this.modifier;
    }

    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final Object getExtra() {
        return this.extra;
    }

    /**
     * Only a NodeCoordinator is accepted, stored through the wider LayoutCoordinates type; extra
     * is always null when built this way.
     */
    public ModifierInfo(Modifier modifier, NodeCoordinator coordinates) {
        super();
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.extra = null;
    }
}
