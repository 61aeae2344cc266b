package viewmodel.factory;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

import runtime.Checks;

/**
 * [d0_2.b_2] implementation that creates [c0_2] instances from given initializers.
 */
public final class InitializerViewModelFactory implements d0_2.b_2 {
    private final Initializer<?>[] initializers;

    public InitializerViewModelFactory(Initializer<?>... initializers) {
        this.initializers = initializers;
    }

    @Override
    public c0_2 a(Class c) {
        return e0_2.a(this, c);
    }

    @Override
    public <T extends c0_2> T b(Class<T> modelClass, CreationExtras extras) {
        c0_2 viewModel = null;
        // Every initializer is scanned without stopping at a match, so when several match the
        // class, the last one decides the result.
        for (Initializer<?> initializer : initializers) {
            if (Checks.areEqual(initializer.getClazz(), modelClass)) {
                Object vm = initializer.getInitializer().invoke(extras);
                if (vm instanceof c0_2) {
                    viewModel = (c0_2) vm;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class "
                    + modelClass.getName());
        }
        //noinspection unchecked
        return (T) viewModel;
    }
}
