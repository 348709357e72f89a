/*
 * Size-bounded map that evicts the least recently used entries. The LinkedHashMap runs in access
 * order, so getItem and put both move a key to the end, and the first entry in iteration is the
 * eldest. size is the total of getItemSize over stored items (1 each by default, which makes it
 * the entry count), and put trims it back to maxSize after every insert.
 */
package app.cache.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    private final LinkedHashMap<T, Y> cache = new LinkedHashMap<T, Y>(100, 0.75f, true);
    private int maxSize;
    private int size = 0;

    public LruCache(int size) {
        this.maxSize = size;
    }

    private void evictToMaxSize() {
        trimToSize(maxSize);
    }

    public void clear() {
        trimToSize(0);
    }

    public Y getItem(T key) {
        return cache.get(key);
    }

    public int getSize() {
        return size;
    }

    protected int getItemSize(Y item) {
        return 1;
    }

    protected void onItemEvicted(T key, Y item) {
        // optional override
    }

    public Y put(T key, Y item) {
        final int itemSize = getItemSize(item);

        // An item whose size alone reaches maxSize is never stored: onItemEvicted is called, null
        // is returned, and any existing entry under key is left untouched. With the default size
        // of 1, a cache with maxSize 1 rejects every put.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        final Y result = cache.put(key, item);
        if (item != null) {
            size += getItemSize(item);
        }
        // A replaced value has its size subtracted but is not passed to onItemEvicted.
        if (result != null) {
            size -= getItemSize(result);
        }

        evictToMaxSize();
        return result;
    }

    public Y remove(T key) {
        Y value = cache.remove(key);
        if (value != null) {
            size -= getItemSize(value);
        }

        return value;
    }

    /**
     * Removes entries from the front of iteration order. With maxSize 3, putting a, b and c,
     * reading a, then putting d evicts b.
     */
    protected void trimToSize(int size) {
        Map.Entry<T, Y> last;
        while (this.size > size) {
            last = cache.entrySet().iterator().next();
            final Y toRemove = last.getValue();
            this.size -= getItemSize(toRemove);
            final T key = last.getKey();
            cache.remove(key);
            onItemEvicted(key, toRemove);
        }
    }
}
