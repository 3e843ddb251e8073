/*
 * Keeps key/value entries in insertion order as a doubly linked chain of Node objects, with find
 * doing a linear scan from head that subclasses may override. Every iterator handed out is
 * registered in a weak map, so remove can tell each live iterator about the node it is about to
 * unlink while that node's links are still intact, letting the iterator step past it. Iterators
 * that callers drop can leave the registry once they are garbage collected. Entries are immutable
 * and put never replaces a value; size is kept up to date by addNode and remove rather than
 * counted.
 */
package app.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked list of key/value entries whose iterators stay valid when entries are removed.
 **/
public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weak keys mean that registering an iterator does not keep it alive; the Boolean value is
     * only filler.
     */
    private WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    private int size = 0;

    /**
     * Returns null when no node's key equals the given key, which includes the empty map where
     * head is null.
     */
    protected Node<K, V> find(K key) {
        Node<K, V> n = head;
        while (n != null && !n.key.equals(key)) {
            n = n.next;
        }
        return n;
    }

    /**
     * The forward iterator is registered like the other two, so removals adjust it.
     */
    public LinkedIterableMap<K, V>.ForwardIterator forwardIterator() {
        LinkedIterableMap<K, V>.ForwardIterator it = new ForwardIterator();
        iterators.put(it, false);
        return it;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks prev links from tail and stops after the head captured at creation.
        DescendingIterator<K, V> it = new DescendingIterator<>(tail, head);
        iterators.put(it, false);
        return it;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedIterableMap)) {
            return false;
        }

        LinkedIterableMap<?, ?> map = (LinkedIterableMap<?, ?>) o;
        // Comparing sizes first lets maps of different lengths fail without walking them.
        if (this.size() != map.size()) {
            return false;
        }

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            // Entries are compared position by position through Node.equals, so two maps are equal
            // only with the same keys and values in the same order.
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        // With equal sizes both iterators should end together; this still rejects a length
        // mismatch.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // The sum of entry hashes does not depend on order, but equal maps still always produce
        // equal sums.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Head and tail are captured as start and expected end, so entries appended after this
        // call lie beyond the end and are not visited.
        AscendingIterator<K, V> it = new AscendingIterator<>(head, tail);
        iterators.put(it, false);
        return it;
    }

    /**
     * Appends at the tail in constant time without checking for duplicates, so callers must call
     * find first.
     */
    protected Node<K, V> addNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size++;
        if (tail == null) {
            head = node;
            tail = node;
            return node;
        }

        tail.next = node;
        node.prev = tail;
        tail = node;
        return node;
    }

    /**
     * For an existing key the stored value is returned and left unchanged, since Node values are
     * final; a new key is appended and null is returned.
     */
    public V put(K key, V value) {
        Node<K, V> entry = find(key);
        if (entry != null) {
            return entry.value;
        }

        addNode(key, value);
        return null;
    }

    public V remove(K key) {
        Node<K, V> entry = find(key);
        if (entry == null) {
            return null;
        }

        // Iterators are notified before the links change, because their callbacks step forward or
        // backward from the removed node.
        size--;
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> it : iterators.keySet()) {
                it.onNodeRemoved(entry);
            }
        }
        Node<K, V> prev = entry.prev;
        Node<K, V> next = entry.next;
        // Removing the first node moves head to its successor; removing the only node leaves both
        // head and tail null.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        // Clearing the links keeps a detached node from leading back into the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("[");
        Iterator<Map.Entry<K, V>> iter = iterator();
        while (iter.hasNext()) {
            b.append(iter.next().toString());
            if (iter.hasNext()) {
                b.append(", ");
            }
        }
        b.append("]");
        return b.toString();
    }

    /**
     * Returns the head node itself, or null when the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    public int size() {
        return size;
    }

    /**
     * The key and value are final and setValue throws, so an entry never changes after insertion.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) o;
            // Equality ignores the links and compares only the key and the value.
            if (!key.equals(entry.key) || !value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    interface SupportRemove<K, V> {

        void onNodeRemoved(Node<K, V> entry);

    }
    /**
     * Unlike the base iterators it follows live links instead of a captured range, so entries
     * appended during iteration are visited. current is the node last returned, and notStarted
     * means the next call returns whatever head is at that moment. When current is removed it
     * backs up to that node's prev, so the following next continues at the removed node's
     * successor. If the removed node was head, it returns to the not-started state, and the next
     * call then returns the new head.
     */
    private class ForwardIterator implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        private Node<K, V> current;
        private boolean notStarted = true;

        @Override
        public void onNodeRemoved(Node<K, V> entry) {
            if (entry == current) {
                current = current.prev;
                notStarted = current == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (notStarted) {
                notStarted = false;
                current = head;
                return current;
            }
            // Past the last node, next returns null rather than throwing.
            current = current != null ? current.next : null;
            return current;
        }

        @Override
        public boolean hasNext() {
            if (notStarted) {
                return head != null;
            }
            // Once started, hasNext is true only while the last returned node still has a
            // successor.
            return current != null && current.next != null;
        }
    }
    /**
     * Swaps the two directions, so the shared base logic walks from tail toward head.
     */
    private static class DescendingIterator<K, V> extends LinkedIterableMap.BaseIterator<K, V> {

        DescendingIterator(LinkedIterableMap.Node<K, V> tail, LinkedIterableMap.Node<K, V> head) {
            super(tail, head);
        }

        @Override
        LinkedIterableMap.Node<K, V> forward(LinkedIterableMap.Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        LinkedIterableMap.Node<K, V> backward(LinkedIterableMap.Node<K, V> entry) {
            return entry.next;
        }
    }
    static class AscendingIterator<K, V> extends LinkedIterableMap.BaseIterator<K, V> {

        AscendingIterator(LinkedIterableMap.Node<K, V> start, LinkedIterableMap.Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        LinkedIterableMap.Node<K, V> forward(LinkedIterableMap.Node<K, V> entry) {
            return entry.next;
        }

        @Override
        LinkedIterableMap.Node<K, V> backward(LinkedIterableMap.Node<K, V> entry) {
            return entry.prev;
        }
    }
    /**
     * next holds the node the following call will return, and expectedEnd holds the last node in
     * range. When next reaches expectedEnd, computeNext yields null and iteration ends.
     */
    private static abstract class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        LinkedIterableMap.Node<K, V> expectedEnd;
        LinkedIterableMap.Node<K, V> next;

        BaseIterator(LinkedIterableMap.Node<K, V> start, LinkedIterableMap.Node<K, V> expectedEnd) {
            this.expectedEnd = expectedEnd;
            this.next = start;
        }

        @Override
        public Map.Entry<K, V> next() {
            LinkedIterableMap.Node<K, V> result = next;
            next = computeNext();
            return result;
        }

        @Override
        public void onNodeRemoved(LinkedIterableMap.Node<K, V> entry) {
            // The node being removed is both the next node and the end node, for example the one
            // entry left to visit, so clearing both fields ends the iteration.
            if (expectedEnd == entry && entry == next) {
                next = null;
                expectedEnd = null;
            }
            // If the end node is removed, the end moves one step back toward the start and the
            // range shrinks by one.
            if (expectedEnd == entry) {
                expectedEnd = backward(expectedEnd);
            }
            // This is safe because remove notifies before unlinking, so computeNext can still read
            // the removed node's forward link. With A, B, C, next at B and end at C, removing B
            // moves next to C.
            if (next == entry) {
                next = computeNext();
            }
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        private LinkedIterableMap.Node<K, V> computeNext() {
            // A null end means the range was emptied. On an empty map, start and end are both
            // null, so hasNext is false from the start.
            if (next == expectedEnd || expectedEnd == null) {
                return null;
            }
            return forward(next);
        }

        abstract LinkedIterableMap.Node<K, V> forward(LinkedIterableMap.Node<K, V> entry);

        abstract LinkedIterableMap.Node<K, V> backward(LinkedIterableMap.Node<K, V> entry);
    }
}
