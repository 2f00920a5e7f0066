/*
 * Hands out one static HashMap that every instance returns and any code can also reach through the
 * public field.
 */
package app.cache;

import app.registry.MapSupplier;

import java.util.HashMap;

public final class SharedRegistry implements MapSupplier {
    public static final HashMap registry = new HashMap();

    @Override
    public final HashMap getRegistry() {
        registry.size();
        return registry;
    }
}
