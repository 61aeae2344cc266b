/*
 * Checks LongSparseArray, a map from long keys kept in ascending key order. put replaces the value
 * of an existing key, keyAt and valueAt index by rank, and a clone is unaffected by later deletes.
 * A deleted slot is either reused by a later put or compacted away, so size and index reads see
 * only live entries.
 */
package util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Put, get, delete and the rest, with the deleted-slot reuse and compaction that they rest on. */
public class LongSparseArrayTest {
    @Test
    public void mapsKeysInAscendingOrder() {
        LongSparseArray<String> array = new LongSparseArray<>();
        array.put(30, "c");
        array.put(10, "a");
        // insert still places 20 in key order, between 10 and 30.
        array.insert(20, "b");
        // A second put for key 10 replaces its value, so the size stays 3.
        array.put(10, "A");
        assertEquals(3, array.size());
        assertEquals(10, array.keyAt(0));
        assertEquals("b", array.valueAt(1));
        assertEquals("A", array.get(10));
        assertNull(array.get(15));
        assertEquals("{10=A, 20=b, 30=c}", array.toString());

        LongSparseArray<String> copy = array.clone();
        array.delete(20);
        assertEquals("{10=A, 30=c}", array.toString());
        assertEquals("{10=A, 20=b, 30=c}", copy.toString());
        assertEquals("{}", new LongSparseArray<String>(0).toString());
    }

    @Test
    public void aDeletedSlotIsReusedAndCompactedAway() {
        LongSparseArray<String> array = new LongSparseArray<>();
        array.put(2, "two");
        array.put(7, "seven");
        array.put(9, "nine");
        array.delete(7);
        assertNull(array.get(7));
        // 5 takes the slot that 7 left, between 2 and 9, with no shift.
        array.put(5, "five");
        assertEquals("{2=two, 5=five, 9=nine}", array.toString());

        array.delete(2);
        // Deleting a key that is already gone does nothing, and size counts only live entries.
        array.delete(2);
        assertEquals(2, array.size());
        // Index reads skip the deleted slot, so rank 0 is now key 5 and rank 1 is key 9.
        assertEquals(5, array.keyAt(0));
        assertEquals("nine", array.valueAt(1));
        // Growing past the first capacity compacts and keeps the order.
        for (long key = 100; key < 140; key++) array.put(key, "k" + key);
        array.delete(100);
        array.put(3, "three");
        // The 2 live keys plus 40 added, minus key 100, plus key 3, give 2 + 40 - 1 + 1 = 42; key
        // 3, the smallest, comes first.
        assertEquals(42, array.size());
        assertEquals(3, array.keyAt(0));
        assertEquals("k139", array.get(139));
        array.clear();
        assertEquals(0, array.size());
    }
}
