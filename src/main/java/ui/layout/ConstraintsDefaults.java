package ui.layout;

import constraints.ConstraintsFactory;

/* Constraints from 0 to Integer.MAX_VALUE for both width and height. */
public abstract class ConstraintsDefaults {
    /**
     * Built once when the class loads; every MeasuredBox starts with this value.
     */
    public static final long unboundedConstraints = ConstraintsFactory.constructor_impl(0, 2147483647, 0, 2147483647);
}
