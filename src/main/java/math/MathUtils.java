package math;

/**
 * Package-private; other packages reach these methods through MathUtilsImpl.
 */
class MathUtils extends MathUtilsBase {
    public static int max(int x, int y) {
        return (x < y) ? y : x;
    }

    public static int min(int x, int y) {
        return (x > y) ? y : x;
    }

    public static Progression intRange(int start, int end) {
        return Progression.Companion.fromClosedRange(start, end, -1);
    }
}
