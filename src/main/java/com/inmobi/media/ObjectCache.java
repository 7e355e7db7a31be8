/*
 * One shared concurrent map from int keys to objects; put replaces any earlier value, and remove
 * returns the previous value, or null when the key is absent.
 */
package com.inmobi.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache {
    private static final ObjectCache INSTANCE = new ObjectCache();

    final Map<Integer, Object> entries = new ConcurrentHashMap<>();

    public static ObjectCache getInstance() {
        return INSTANCE;
    }

    public void put(int key, Object value) {
        // ConcurrentHashMap rejects a null value with NullPointerException.
        entries.put(key, value);
    }

    public Object remove(int key) {
        return entries.remove(key);
    }
}
