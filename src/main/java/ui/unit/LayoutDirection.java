/*
 * Horizontal layout direction: left-to-right or right-to-left.
 */
package ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
