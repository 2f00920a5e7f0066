/*
 * Declares the single hook through which a CacheAvailableListener is registered.
 */
package app.cache;

public interface CacheListenable {
    void setCacheAvailableListener(CacheAvailableListener listener);
}
