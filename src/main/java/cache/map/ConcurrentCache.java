/*
 * Backs the cache with a thread-safe hash map, whose inherited isEmpty fulfils the interface.
 */
package cache.map;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentCache<T> extends ConcurrentHashMap<Object, T>
        implements Cache<T> {

    @Override
    public void storeValue(Object key, T value) {
        // ConcurrentHashMap throws NullPointerException for null keys or values.
        this.put(key, value);
    }

    @Override
    public T lookup(Object key) {
        return this.get(key);
    }

    @Override
    public boolean contains(Object key) {
        return this.containsKey(key);
    }

}
