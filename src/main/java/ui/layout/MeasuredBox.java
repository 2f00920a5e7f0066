/*
 * Measured node whose measured width and height are unpacked from the one long measuredSize. The
 * width and height fields are stored apart and are not kept in step with it.
 */
package ui.layout;

import ui.unit.PackedValue;

public abstract class MeasuredBox implements MeasuredNode {
    @Override
    public int getMeasuredWidth() {
        // The high 32 bits hold the width: for measuredSize (10L << 32) | 20, this returns 10.
        return (int) (this.measuredSize >> 32);
    }

    @Override
    public int getMeasuredHeight() {
        // The low 32 bits hold the height: for the same value, this returns 20.
        return (int) (this.measuredSize & 0xffffffffL);
    }

    @Override
    public Object getParentData() {
        // ParentDataUtils.parentDataOf returns null, so this is always null.
        return ParentDataUtils.parentDataOf(this);
    }

    /**
     * 测量尺寸（宽高打包为一个 long），初始宽高均为 0
     */
    public long measuredSize = 0L & 0xffffffffL | 0L << 32;

    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;

    /**
     * 布局约束值 (packed min/max width/height)
     */
    public final long constraints = ConstraintsDefaults.unboundedConstraints;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public MeasuredBox() {
    }
}
