/*
 * Redeclares the LayoutCoordinates members for lookahead coordinates; getProvidedAlignmentLines is
 * overridden with a raw Set return type.
 */
package ui.layout;

import java.util.Set;

public interface LookaheadLayoutCoordinates extends LayoutCoordinates {
    @Override
    public long getSize_YbymL2g();

    @Override
    public LayoutCoordinates getParentCoordinates();

    @Override
    public LayoutCoordinates getParentLayoutCoordinates();

    @Override
    public Set getProvidedAlignmentLines();
}
