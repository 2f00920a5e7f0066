/*
 * Exposes an owner's alignment-line map together with its integer width and height.
 */
package ui.layout;

import java.util.Map;

public interface AlignmentLinesOwner {
    public Map getAlignmentLines();

    public int getHeight();

    public int getWidth();
}
