/*
 * Creates ViewModels by finding the initializers whose class equals the requested class exactly
 * and invoking them with the creation extras.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ViewModelProvider.Factory] implementation that creates [ViewModel] instances from given initializers.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    private final Initializer<?>[] initializers;

    public InitializerViewModelFactory(Initializer<?>... initializers) {
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class c) {
        return ViewModelProvider.Factory.super.create(c);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        // Scans every entry without stopping, so when several share a class the last one decides,
        // and a later non-ViewModel result clears an earlier match.
        for (Initializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.getClazz(), modelClass)) {
                Object vm = initializer.getInitializer().invoke(extras);
                if (vm instanceof ViewModel) {
                    viewModel = (ViewModel) vm;
                } else {
                    viewModel = null;
                }
            }
        }
        // Reached when no class matched exactly (subclasses do not count) or the deciding
        // initializer returned null or a non-ViewModel.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class "
                    + modelClass.getName());
        }
        //noinspection unchecked
        return (T) viewModel;
    }
}
