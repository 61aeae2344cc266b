/*
 * Static integer helpers; intRange counts down by one, so intRange(5, 2) gives 5, 4, 3, 2 and
 * gives nothing when start is below end.
 */
package math;

import kotlin.ranges.IntProgression;

class MathUtils extends MathUtilsBase {
    public static int max(int x, int y) {
        return (x < y) ? y : x;
    }

    public static int min(int x, int y) {
        return (x > y) ? y : x;
    }

    public static IntProgression intRange(int start, int end) {
        return IntProgression.Companion.fromClosedRange(start, end, -1);
    }
}
