package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Helper class for creating an [ViewModelProvider.Factory] from set of [Initializer]
 */
public final class InitializerViewModelBuilder {

    private final List<Initializer<?>> initializers = new ArrayList<>();

    /**
     * Adds viewModelFactory `initializer` function for given `clazz` to the factory.
     *
     * @param [clazz]       The [KClass] of the [ViewModel] that is created by the `initializer`.
     * @param [initializer] Lambda responsible for creating a [ViewModel] instance based on [CreationExtras].
     */
    public final <T extends ViewModel> void addInitializer(
            KClass<T> clazz,
            Function1<? super CreationExtras, ? extends T> initializer) {
        // Initializers added twice for a class are both kept, in insertion order. The factory uses
        // the last one added.
        initializers.add(new Initializer<T>(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    /**
     * Builds an instance of [ViewModelProvider.Factory] with the initializers added previously.
     */
    public final ViewModelProvider.Factory build() {
        // toArray hands the factory its own array, so initializers added after build() do not
        // reach an already built factory.
        return new InitializerViewModelFactory(initializers.toArray(new Initializer[0]));
    }
}
