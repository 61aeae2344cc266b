package viewmodel.factory;

import androidx.lifecycle.viewmodel.CreationExtras;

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
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    /**
     * Associates a value from a `key` in extras.
     */
    public final <T> void set(Key<T> key, T t) {
        // An existing value for the same key is replaced.
        getMap$lifecycle_viewmodel_release().put(key, t);
    }

    @Override
    public <T> T get(Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
