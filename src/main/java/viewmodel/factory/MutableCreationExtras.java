package viewmodel.factory;

/**
 * Implementation of [CreationExtras] that allows to populate extras in runtime.
 *
 * @param initialExtras Initial elements to be stored in extras.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        // Starts from the entries of initialExtras. set() may then replace any of them by key.
        asMap().putAll(initialExtras.asMap());
    }

    /**
     * Associates a value from a `key` in extras.
     */
    public final <T> void set(Key<T> key, T t) {
        // An existing value for the same key is replaced.
        asMap().put(key, t);
    }
}
