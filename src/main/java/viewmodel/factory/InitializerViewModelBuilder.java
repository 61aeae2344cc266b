package viewmodel.factory;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;
import java.util.List;

import functions.UnaryFunction;

import range.ClassReference;

import reflection.ClassMapping;

/**
 * Helper class for creating an [d0_2.b_2] from set of [Initializer]
 */
public final class InitializerViewModelBuilder {

    private final List<Initializer<?>> initializers = new ArrayList<>();

    /**
     * Adds viewModelFactory `initializer` function for given `clazz` to the factory.
     *
     * @param [clazz]       The [ClassReference] of the [c0_2] that is created by the `initializer`.
     * @param [initializer] Lambda responsible for creating a [c0_2] instance based on [CreationExtras].
     */
    public final <T extends c0_2> void addInitializer(
            ClassReference<T> clazz,
            UnaryFunction<? super CreationExtras, ? extends T> initializer) {
        // Initializers added twice for a class are both kept, in insertion order. The factory uses
        // the last one added.
        initializers.add(new Initializer<T>(ClassMapping.toJavaClass(clazz), initializer));
    }

    /**
     * Builds an instance of [d0_2.b_2] with the initializers added previously.
     */
    public final d0_2.b_2 build() {
        // toArray hands the factory its own array, so initializers added after build() do not
        // reach an already built factory.
        return new InitializerViewModelFactory(initializers.toArray(new Initializer[0]));
    }
}
