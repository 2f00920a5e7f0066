package util;

/**
 * Helper that the data-binding mapper uses to build the message of a tag mismatch.
 */
public final class UnreachableHelper {

    private UnreachableHelper() {}

    public static String concatMessage(String message, Object value) {
        return message + value;
    }
}
