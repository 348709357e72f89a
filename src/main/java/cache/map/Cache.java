/*
 * Defines a minimal keyed store that map-backed caches implement.
 */
package cache.map;

/**
 * Key-value cache interface
 */
public interface Cache<T> {

    void storeValue(Object key, T value);
    T lookup(Object key);

    boolean contains(Object key);

    boolean isEmpty();
}
