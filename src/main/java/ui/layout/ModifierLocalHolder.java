/*
 * Holds one shared BeyondBoundsLayoutLocal, created at class load and returned by the accessor.
 */
package ui.layout;

import modifier.BeyondBoundsLayoutLocal;

public abstract class ModifierLocalHolder {
    public static final BeyondBoundsLayoutLocal beyondBoundsLayout = new BeyondBoundsLayoutLocal();

    public static final BeyondBoundsLayoutLocal getModifierLocalBeyondBoundsLayout() {
        return beyondBoundsLayout;
    }
}
