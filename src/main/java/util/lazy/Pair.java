/*
 * Immutable, serializable pair of two values with Kotlin-style componentN accessors and equality
 * by both members.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;

    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }

    @Override
    public int hashCode() {
        // Null members hash to 0; for example, first hashing to 2 and second to 5 give 31*2+5 =
        // 67.
        int firstHash = this.first != null ? this.first.hashCode() : 0;
        int result = 31 * firstHash;
        return result + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Pair)) {
            return false;
        } else {
            Pair<?, ?> other = (Pair<?, ?>) obj;
            // Intrinsics.areEqual treats two nulls as equal, so a pair of nulls equals another
            // pair of nulls.
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, other.second)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
