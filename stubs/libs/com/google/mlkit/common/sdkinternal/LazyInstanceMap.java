/* Stand-in for ML Kit common's LazyInstanceMap (com.google.mlkit:common, not served here):
 * get(key) creates the value for a key once, through create(key), and returns it after. */
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;

public abstract class LazyInstanceMap<K, V> {
    private final HashMap<K, V> instances = new HashMap<>();

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            V instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
