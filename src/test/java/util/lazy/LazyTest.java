/*
 * Checks lazy values made by LazyPlaceholder.lazy, which run their initializer at most once, cache
 * even a null result and refuse a null initializer. Also checks the Pair built by TuplesKt.to,
 * which compares, hashes and prints by both of its components.
 */
package util.lazy;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LazyTest {
    /**
     * Counts initializer runs; JUnit creates a new instance for each test, so every test starts at
     * zero.
     */
    private int runs;

    @Test
    public void lazyRunsItsInitializerOnce() {
        Lazy<String> value = LazyPlaceholder.lazy(() -> "value " + (++runs));
        // Before the first getValue, toString reports the value as not initialized and does not
        // run the initializer.
        assertEquals("Lazy value not initialized yet.", value.toString());
        assertEquals("value 1", value.getValue());
        assertEquals("value 1", value.getValue());
        assertEquals(1, runs);
        assertEquals("value 1", value.toString());
    }

    @Test
    public void aNullValueCountsAsComputed() {
        // A null result still marks the value as computed, so the second read does not run the
        // initializer again.
        Lazy<String> value = LazyPlaceholder.lazy(() -> { runs++; return null; });
        assertNull(value.getValue());
        assertNull(value.getValue());
        assertEquals(1, runs);
    }

    @Test
    public void lazyRefusesANullInitializer() {
        try {
            LazyPlaceholder.lazy(null);
            fail();
        } catch (NullPointerException expected) {
            // The exception's message names the initializer parameter.
            assertTrue(expected.getMessage().contains("initializer"));
        }
    }

    @Test
    public void pairsCompareByBothComponents() {
        assertEquals(TuplesKt.to(1, "a"), new Pair<>(1, "a"));
        assertEquals(new Pair<>(1, "a").hashCode(), TuplesKt.to(1, "a").hashCode());
        assertEquals(new Pair<>(null, null), TuplesKt.to(null, null));
        assertNotEquals(TuplesKt.to(1, "a"), TuplesKt.to(1, "b"));
        // A pair prints as its two components in parentheses, separated by a comma, with null
        // shown as null.
        assertEquals("(1, null)", TuplesKt.to(1, null).toString());
        assertEquals("kotlin.Unit", Unit.INSTANCE.toString());
    }
}
