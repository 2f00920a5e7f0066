package ui.layout;

/**
 * A ParentDataSource provides parent data for the measured object.
 */
public interface ParentDataSource extends ParentDataProvider {

    /**
     * Redeclares getParentData unchanged and adds nothing to ParentDataProvider.
     */
    @Override
    public Object getParentData();
}
