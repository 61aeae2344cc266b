package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.UnaryFunction;

/**
 * Data class combining [ViewModel] class with its viewModelFactory function that allows
 * initializing an instance of such class from [CreationExtras].
 */
public final class Initializer<T extends ViewModel> {
    private final Class<T> clazz;
    private final UnaryFunction<CreationExtras, T> initializer;

    /**
     * @param [clazz]       The class of the `ViewModel` this initializer creates
     * @param [initializer] The function that creates a `ViewModel` instance based on extras provided
     *                      at creation time
     */
    public Initializer(Class<T> clazz, UnaryFunction<? super CreationExtras, ? extends T> initializer) {
        this.clazz = clazz;
        // Unchecked cast. The stored function is only called with a CreationExtras and its result
        // used as a T, which the wildcards already allow.
        this.initializer = (UnaryFunction<CreationExtras, T>) (UnaryFunction) initializer;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public UnaryFunction<CreationExtras, T> getInitializer() {
        return initializer;
    }
}
