/*
 * Keeps entries in insertion order, evicting the eldest once the size exceeds maxSize; lookups
 * never reorder entries.
 */
package cache.map;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache that drops its oldest inserted entries once it holds more than maxSize
 */
public class LruCache<T> extends LinkedHashMap<Object, T> implements Cache<T> {
    private final int maxSize;

    public LruCache() {
        this(50000);
    }

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void storeValue(Object key, T value) {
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

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, T> entry) {
        return this.size() > this.maxSize;
    }
}
