/*
 * Abstract comparable base exposing one shared instance of special dimension constants.
 */
package ui.unit;

public abstract class DpHolder implements Comparable {
    public static final DpValues dimensions = new DpValues();
}
