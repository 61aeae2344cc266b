/*
 * Checks that a provider using a builder-made factory creates a model through the last initializer
 * registered for its class, passes the default key in creation extras, and rejects unregistered
 * classes; also that mutable extras replace values on set and that copies stay independent.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

import kotlin.jvm.JvmClassMappingKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class InitializerViewModelFactoryTest {
    /**
     * Keeps the initializer's name and the key read from extras, showing which initializer ran and
     * what key the provider passed.
     */
    public static class Named extends ViewModel {
        final String name;
        final String key;

        Named(String name, CreationExtras extras) {
            this.name = name;
            this.key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        }
    }

    /**
     * No initializer is registered for this class, so requesting it must fail.
     */
    public static class Other extends ViewModel {
    }

    @Test
    public void theProviderCreatesTheModelThroughTheLastInitializer() {
        InitializerViewModelBuilder builder = new InitializerViewModelBuilder();
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Named.class), extras -> new Named("first", extras));
        // Same class again; the assertion on "last" shows this second lambda wins.
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Named.class), extras -> new Named("last", extras));
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), builder.build());
        Named model = provider.get(Named.class);
        assertEquals("last", model.name);
        assertEquals("androidx.lifecycle.ViewModelProvider.DefaultKey:" + Named.class.getCanonicalName(), model.key);
        try {
            provider.get(Other.class);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("No initializer set for given class " + Other.class.getName(), expected.getMessage());
        }
    }

    @Test
    public void mutableExtrasSetReplaceAndCopy() {
        CreationExtras.Key<String> key = new CreationExtras.Key<String>() { };
        MutableCreationExtras extras = new MutableCreationExtras();
        assertNull(extras.get(key));
        extras.set(key, "a");
        extras.set(key, "b");
        assertEquals("b", extras.get(key));
        // The copy starts with "b"; setting "c" on it leaves the source at "b".
        MutableCreationExtras copy = new MutableCreationExtras(extras);
        copy.set(key, "c");
        assertEquals("c", copy.get(key));
        assertEquals("b", extras.get(key));
    }
}
