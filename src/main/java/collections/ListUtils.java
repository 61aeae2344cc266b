package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import util.lazy.Pair;

public final class ListUtils {
    /**
     * Pairs the elements of both by position, as long as the shorter one.
     */
    public static <A, B> List<Pair<A, B>> zip(List<A> first, Collection<B> second) {
        List<Pair<A, B>> pairs = new ArrayList<>(Math.min(first.size(), second.size()));
        Iterator<A> a = first.iterator();
        Iterator<B> b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new Pair<>(a.next(), b.next()));
        }
        return pairs;
    }
}
