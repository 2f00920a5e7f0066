package ui.layout;

public interface MeasuredNode {
    /**
     * MeasuredBox implements this by reading both sizes from one packed long.
     */
    public int getMeasuredWidth();

    public int getMeasuredHeight();

    public Object getParentData();
}
