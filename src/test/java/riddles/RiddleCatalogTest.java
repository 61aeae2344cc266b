/*
 * Loads the riddle catalog through its shared instance and checks findNextRiddle. It walks the
 * series in order, skips riddles already solved, and returns null past the last riddle or for an
 * unknown or null title.
 */
package riddles;

import com.syneza.christmas.lights.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** findNextRiddle: the next unsolved riddle in play order. */
public class RiddleCatalogTest extends AppTestBase {
    @Test
    public void nextRiddleSkipsSolvedOnesAndCrossesSeries() {
        RiddleCatalog catalog = RiddleCatalog.getInstance(RuntimeEnvironment.getApplication());
        // A49 is the last riddle of series A, so the search carries on into series B.
        assertEquals("B1", catalog.findNextRiddle("A49", false).getTitle());
        // Marking A2 solved makes A3 the next riddle after A1.
        catalog.findRiddle("A2").markSolved(3, 0);
        assertEquals("A3", catalog.findNextRiddle("A1", false).getTitle());
        assertNull(catalog.findNextRiddle("D49", false));
        assertNull(catalog.findNextRiddle("Z9", false));
        assertNull(catalog.findNextRiddle(null, false));
    }
}
