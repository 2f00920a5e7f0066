package ui.layout;

import java.util.Set;

/**
 * Coordinates of a layout: its size, its provided alignment lines and the coordinates of its parents.
 */
public interface LayoutCoordinates {
    /**
     * Size comes back as a single long, not as separate width and height ints.
     */
    public long getSize_YbymL2g();

    public Set<Object> getProvidedAlignmentLines();

    public LayoutCoordinates getParentLayoutCoordinates();

    public LayoutCoordinates getParentCoordinates();

}
