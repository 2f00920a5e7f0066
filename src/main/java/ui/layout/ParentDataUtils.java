/*
 * parentDataOf returns null for every node, so MeasuredBox reports no parent data.
 */
package ui.layout;

/**
 * Utils for ParentData.
 */
public abstract class ParentDataUtils {

    public static Object parentDataOf(MeasuredNode measured) {
        return null;
    }
}
