package ui.layout;

/**
 * A {@link ParentDataProvider} provides parent data for the measured object.
 *
 * @see ParentDataSource
 */
public interface ParentDataProvider {
    /**
     * Typed as Object, so callers cast to the parent-data type they expect.
     */
    public Object getParentData();
}
