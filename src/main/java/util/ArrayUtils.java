/*
 * Helpers for arrays of sorted long keys: idealSize grows a capacity, and binarySearch finds a key
 * or where to insert it.
 */
package util;

/**
 * Array helpers of LongSparseArray.
 */
class ArrayUtils {
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * @return a capacity of at least need, rounded up to the next power of two
     */
    static int idealSize(int need) {
        // Starts at 4 and doubles. For example, need 5 gives 8, and any need of 4 or less gives 4.
        int size = 4;
        while (size < need) {
            size *= 2;
        }
        return size;
    }

    /**
     * Searches the first size entries of the sorted array.
     *
     * @return the index of value, or the bitwise complement of its insertion point
     */
    static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift avoids the negative result that lo + hi would give past
            // Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // For example, with keys {2, 5, 9} and value 6, lo ends at 2 and -3 is returned; ~(-3)
        // gives the insertion point 2 back.
        return ~lo;
    }
}
