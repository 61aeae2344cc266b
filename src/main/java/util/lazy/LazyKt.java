package util.lazy;

import functions.Initializer;
import runtime.Checks;

class LazyKt {
    /**
     Creates a lazily initialized value whose initialization is synchronized.
     @param initializer function that produces the value.
     */
    public static <T> Lazy<T> lazy(Initializer<? extends T> initializer) {
        Checks.checkParameterNotNull(initializer, "initializer");
        // No lock object is passed, so the returned instance locks on itself.
        return new SynchronizedLazyImpl<T>(initializer);
    }
}
