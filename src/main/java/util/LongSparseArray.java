package util;

/**
 * Maps long keys to objects using sorted parallel arrays and a binary search
 * to find keys.
 *
 * <p>Removed keys are not compacted immediately: their entry is marked as deleted
 * and can be re-used for the same key, or dropped later in a single compaction step.
 * The compaction runs whenever the arrays need to grow or the size, keys or values
 * by index are retrieved.</p>
 *
 * <p>It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.</p>
 */
public class LongSparseArray<E> implements Cloneable {
    /**
     * Shared sentinel for deleted slots. It is compared by identity and never returned: get yields
     * the default instead.
     */
    private static final Object TOMBSTONE = new Object();

    /**
     * Set while TOMBSTONE entries may sit among the first count slots. Any read by index must
     * compact first.
     */
    private boolean garbage = false;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public LongSparseArray() {
        this(10);
    }

    /**
     * Drops the entries marked as deleted and packs the remaining ones.
     */
    private void compact() {
        // Compaction slides live entries left and keeps their order. For example, keys [1,3,5]
        // with values [a,TOMBSTONE,c] become keys [1,5], values [a,c], and count 2.
        int n = this.count;
        long[] key = this.keys;
        Object[] elementData = this.values;
        int idx = 0;

        for (int i = 0; i < n; i++) {
            Object e = elementData[i];

            if (e != TOMBSTONE) {
                if (i != idx) {
                    key[idx] = key[i];
                    elementData[idx] = e;
                    // Clears the vacated value slot so the array holds no extra reference to the
                    // moved object.
                    elementData[i] = null;
                }

                idx++;
            }
        }

        this.garbage = false;
        this.count = idx;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one. Keys larger than all present ones are appended directly.
     */
    public void put(long key, E value) {
        int i = this.count;

        // Fast path for a key larger than every stored key: it is appended without a search.
        // Compaction happens only when the arrays are full.
        if (i == 0 || key > this.keys[i - 1]) {
            if (this.garbage && i >= this.keys.length) {
                compact();
            }

            // Re-read because compact may have lowered count.
            i = this.count;

            if (i >= this.keys.length) {
                int n = ArrayUtils.idealSize(i + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                this.keys = nkeys;
                this.values = nvalues;
            }

            this.keys[i] = key;
            this.values[i] = value;
            this.count = i + 1;
            return;
        }

        // A key equal to or below the last one goes through insert, which replaces or shifts as
        // needed.
        insert(key, value);
    }

    /**
     * Removes all mappings from this SparseArray.
     */
    public void clear() {
        // The capacity is kept. Old keys are not zeroed, because searches look only at the first
        // count entries.
        int n = this.count;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        this.count = 0;
        this.garbage = false;
    }

    /**
     * Creates a copy of this array. The key and value arrays are copied,
     * the values themselves are shared.
     */
    @Override
    public LongSparseArray<E> clone() {
        LongSparseArray<E> clone = null;

        try {
            clone = (LongSparseArray) super.clone();
            // The arrays are cloned so that adding or removing in one copy never shifts the other.
            // The count and garbage fields are copied by super.clone.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }

        return clone;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(long key) {
        return getOrDefault(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E getOrDefault(long key, E valueIfKeyNotFound) {
        // A deleted entry keeps its key, so the search may find it; the TOMBSTONE check then
        // reports the key as absent.
        int i = ArrayUtils.binarySearch(this.keys, this.count, key);
        Object result;

        if (i < 0 || (result = this.values[i]) == TOMBSTONE) return valueIfKeyNotFound;

        return (E) result;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public long keyAt(int index) {
        // Compacts first so that the index counts only live entries. The index must be below
        // size().
        if (this.garbage) {
            compact();
        }

        return this.keys[index];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void insert(long key, E value) {
        int i = ArrayUtils.binarySearch(this.keys, this.count, key);

        if (i >= 0) {
            // This also revives a deleted entry for the same key, since deleted entries keep their
            // key.
            this.values[i] = value;
        } else {
            i = ~i;

            // The key is absent and its insertion point holds a deleted larger key. Reusing that
            // slot keeps the order. For example, with keys [2,7,9] and 7 deleted, inserting 5
            // gives [2,5,9] with no shift.
            if (i < this.count && this.values[i] == TOMBSTONE) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }

            // Compaction runs only when the arrays are full. The insertion point is recomputed
            // because live entries moved left.
            if (this.garbage && this.count >= this.keys.length) {
                compact();
                i = ~ArrayUtils.binarySearch(this.keys, this.count, key);
            }

            if (this.count >= this.keys.length) {
                int n = ArrayUtils.idealSize(this.count + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                this.keys = nkeys;
                this.values = nvalues;
            }

            // Shifts the tail right by one slot to open position i.
            if (this.count - i != 0) {
                System.arraycopy(this.keys, i, this.keys, i + 1, this.count - i);
                System.arraycopy(this.values, i, this.values, i + 1, this.count - i);
            }

            this.keys[i] = key;
            this.values[i] = value;
            this.count++;
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void delete(long key) {
        int i = ArrayUtils.binarySearch(this.keys, this.count, key);

        if (i >= 0) {
            if (this.values[i] != TOMBSTONE) {
                // Only marks the entry, so count stays the same until the next compaction.
                // Deleting an absent or already deleted key changes nothing.
                this.values[i] = TOMBSTONE;
                this.garbage = true;
            }
        }
    }

    /**
     * @return The number of mappings in this SparseArray.
     */
    public int size() {
        // size compacts so that the result counts live entries only.
        if (this.garbage) {
            compact();
        }

        return this.count;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override
    public String toString() {
        if (this.size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(this.count * 28);
        buffer.append('{');

        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            E value = valueAt(i);

            // Guards against a map holding itself, which would otherwise recurse without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public E valueAt(int index) {
        if (this.garbage) {
            compact();
        }

        return (E) this.values[index];
    }

    private long[] keys;
    private Object[] values;
    private int count;

    /**
     * Creates a new SparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public LongSparseArray(int initialCapacity) {
        // A capacity of 0 uses shared empty arrays, so the first put always takes the growth path.
        if (initialCapacity == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayUtils.idealSize(initialCapacity);
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }
}
