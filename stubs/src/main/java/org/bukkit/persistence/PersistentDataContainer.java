// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    /**
     * The type argument is ignored.
     */
    public void set(NamespacedKey key, PersistentDataType type, Object value) { put(key, value); }
    public boolean has(NamespacedKey key) { return containsKey(key); }
}
