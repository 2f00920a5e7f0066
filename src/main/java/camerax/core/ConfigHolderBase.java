/*
 * Empty abstract base whose only role is to bind subclasses to ConfigContract.
 */
package camerax.core;

import common.ConfigContract;

public abstract class ConfigHolderBase implements ConfigContract {
}
