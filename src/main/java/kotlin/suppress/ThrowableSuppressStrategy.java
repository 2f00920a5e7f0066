package kotlin.suppress;

import platform.BaseSuppressStrategy;

public class ThrowableSuppressStrategy extends BaseSuppressStrategy {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Throwable.addSuppressed exists on Android from API 19, so older versions use the base
        // strategy.
        Integer num = SdkVersionHolder.sdkVersion;
        // Throwable.addSuppressed is used on API 19 and above, or when the version is unknown
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
