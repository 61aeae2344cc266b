package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Data class combining [ViewModel] class with its viewModelFactory function that allows
 * initializing an instance of such class from [CreationExtras].
 */
public final class Initializer<T extends ViewModel> {
    private final Class<T> clazz;
    private final Function1<CreationExtras, T> initializer;

    /**
     * @param [clazz]       The class of the `ViewModel` this initializer creates
     * @param [initializer] The function that creates a `ViewModel` instance based on extras provided
     *                      at creation time
     */
    public Initializer(Class<T> clazz, Function1<? super CreationExtras, ? extends T> initializer) {
        this.clazz = clazz;
        // Unchecked cast. The stored function is only called with a CreationExtras and its result
        // used as a T, which the wildcards already allow.
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public Function1<CreationExtras, T> getInitializer() {
        return initializer;
    }
}
