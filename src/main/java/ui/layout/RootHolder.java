/*
 * Immutable holder for one LayoutNode root, set once through the constructor.
 */
package ui.layout;

import node.LayoutNode;

public final class RootHolder {
    public final LayoutNode root;

    public final LayoutNode getRoot() {
        return this.root;
    }

    public RootHolder(LayoutNode root) {
        super();
        this.root = root;
    }
}
