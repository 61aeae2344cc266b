package util.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

class LazyKt {
    /**
     Creates a lazily initialized value whose initialization is synchronized.
     @param initializer function that produces the value.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // No lock object is passed, so the returned instance locks on itself.
        return new SynchronizedLazyImpl<T>(initializer);
    }
}
