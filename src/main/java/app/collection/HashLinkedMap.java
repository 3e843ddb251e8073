package app.collection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link LinkedIterableMap} with a hash index for constant-time lookup of entries.
 *
 * @see LinkedIterableMap
 */
public class HashLinkedMap<K, V> extends LinkedIterableMap<K, V> {
    /**
     * Must hold exactly the keys in the list. put and remove keep both in step.
     */
    private HashMap<K, LinkedIterableMap.Node<K, V>> index = new HashMap<>();

    @Override
    public V put(K key, V v) {
        // find goes through the index, so this lookup is constant-time. Like the base class, it
        // keeps the old value.
        LinkedIterableMap.Node<K, V> entry = find(key);
        if (entry != null) {
            return entry.getValue();
        } else {
            LinkedIterableMap.Node<K, V> newNode = addNode(key, v);
            index.put(key, newNode);
            return null;
        }
    }

    @Override
    public V remove(K key) {
        // The base remove uses the overridden find, so the index entry is dropped only afterwards.
        V removed = super.remove(key);
        index.remove(key);
        return removed;
    }

    // Returns the entry placed before the one for the given key
    public Map.Entry<K, V> getEntry(K k) {
        // Null both for a missing key and for the first entry.
        if (contains(k)) {
            return index.get(k).prev;
        }
        return null;
    }

    @Override
    protected LinkedIterableMap.Node<K, V> find(K key) {
        return index.get(key);
    }

    public boolean contains(K k) {
        return index.containsKey(k);
    }
}
