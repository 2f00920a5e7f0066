package permission;

/**
 * Remembers, for the running app, that the camera and photo permissions were refused, so later
 * taps show the "permission denied" dialog instead of asking again.
 */
public final class PermissionRecord {
    private static final PermissionRecord INSTANCE = new PermissionRecord();
    private boolean denied;

    private PermissionRecord() {
    }

    public static PermissionRecord getInstance() {
        return INSTANCE;
    }

    public boolean hasBeenDenied() {
        return denied;
    }

    public void markDenied() {
        denied = true;
    }
}
