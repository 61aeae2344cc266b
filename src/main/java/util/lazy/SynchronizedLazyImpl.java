package util.lazy;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value whose initialization is synchronized on a lock object.
 */
final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    /** Function that produces the value; cleared once the value is computed. */
    private Function0<? extends T> initializer;
    /**
     * Holds UninitializedValue.INSTANCE until computed, so a null result still counts as
     * initialized; volatile lets the lock-free read in getValue see it.
     */
    private volatile Object cachedValue;
    /** Object used for synchronization. */
    private final Object lock;

    /**
     * @param initializer initialization function that produces the value.
     * @param lock the object to use for synchronization, or null to use this instance.
     */
    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        // Defaulting to this means outside code synchronizing on the instance shares the lock.
        this.lock = (lock == null ? this : lock);
    }

    public SynchronizedLazyImpl(Function0<? extends T> initializer) {
        this(initializer, null);
    }

    @Override
    public T getValue() {
        return isInitialized() ? (T) cachedValue : getValueInLock();
    }

    private T getValueInLock() {
        Object value;
        synchronized (lock) {
            // Re-read inside the lock so only one thread runs the initializer.
            value = this.cachedValue;
            if (value == UninitializedValue.INSTANCE) {
                Function0<? extends T> i = this.initializer;
                Intrinsics.checkNotNull(i);
                value = i.invoke();
                this.cachedValue = value;
                // Dropped after success so what it captured can be collected; if invoke throws,
                // both fields stay unchanged and the next call retries.
                this.initializer = null;
            }
        }
        return (T) value;
    }

    public boolean isInitialized() {
        return cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Does not force initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
