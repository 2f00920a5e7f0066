/*
 * Configuration source for a camera target, with typed option keys for its name (String) and class
 * (Class), plus accessors for the config and both values.
 */
package camerax.core;

import config.ConfigSource;
import config.OptionConfig;
import config.OptionKey;

public interface CameraTarget extends ConfigSource {
    public static final OptionKey targetNameKey = new OptionKey(String.class, "camerax.core.target.name");

    public static final OptionKey targetClassKey = new OptionKey(Class.class, "camerax.core.target.class");

    @Override
    OptionConfig getConfig();

    Class<Object> getTargetClass();

    String getTargetName();
}
