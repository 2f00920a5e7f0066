package camerax.core;

import common.OptionReader;
import config.OptionKey;

public abstract class CameraTargets {
    // Reads the target class option straight from the target's own options.
    public static Class readTargetClass(CameraTarget target) {
        OptionKey key = CameraTarget.targetClassKey;
        // Throws ClassCastException if the target isn't also an OptionReader or the value isn't a
        // Class.
        return (Class) ((OptionReader) target).retrieveOption(key);
    }

    // Reads the target name option straight from the target's own options.
    public static String readTargetName(CameraTarget target) {
        OptionKey key = CameraTarget.targetNameKey;
        // Same casts as above; a stored value that isn't a String also throws.
        return (String) ((OptionReader) target).retrieveOption(key);
    }
}
