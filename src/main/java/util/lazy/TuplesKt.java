/*
 * Static factory that builds a new Pair from two values in order.
 */
package util.lazy;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
