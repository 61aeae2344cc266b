/*
 * Keeps one shared catalog of the built-in riddle set, merges stored solve progress from
 * ProgressStore into it, and sums it up per category for display. getInstance creates the catalog
 * once and runs load, which first fills riddles from the static allRiddles array through
 * readRiddles, applying each stored record, and then builds the four Category summaries from those
 * riddles and string resources. The riddles list holds the very Riddle objects of the array, so
 * state set by applySavedState is seen both by findRiddle and by findNextRiddle, which walks the
 * array directly. Category counts are snapshots that change only when buildCategories runs again.
 */
package riddles;

import android.content.Context;
import android.database.SQLException;

import com.syneza.christmas.lights.R;

import progress.ProgressStore;
import progress.PuzzleRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RiddleCatalog {
    /**
     * The single catalog, null until the first getInstance call. Nothing in this class resets it,
     * so every later caller receives the same object together with whatever state its riddles and
     * categories hold at that time.
     */
    private static RiddleCatalog instance = null;
    /**
     * Every riddle of allRiddles in array order, filled by loadRiddles. The elements are the same
     * objects as in the static array, not copies, so a solved mark set on one of them is visible
     * here and in findNextRiddle alike. Null until load has run.
     */
    private List<Riddle> riddles;
    /**
     * The four Category summaries, one per entry of categoryCodes and in that order; each
     * buildCategories call replaces the whole list with a new one rather than updating it.
     */
    private List<RiddleCatalog.Category> categories;

    /**
     * Private, so a catalog is only created inside getInstance, which runs load on it before
     * handing it out.
     */
    private RiddleCatalog() {}

    /**
     * Counts in a single pass over riddles how many carry the given code and how many of those
     * report solved, returning the pair {solved, total}. For a code matched by 49 riddles of which
     * two are solved the result is {2, 49}; a code no riddle carries gives {0, 0}. riddles must
     * already be loaded, and categoryCode must be non-null because equals is called on it.
     */
    private int[] countForCategory(String categoryCode) {
        int solved = 0;
        int total = 0;
        for (Riddle r : riddles) {
            if (categoryCode.equals(r.getCode())) {
                total++;
                // Only riddles that already matched reach this test, so solved can never exceed
                // total.
                if ( r.isSolved() )
                    solved++;
            }
        }
        // Index 0 is the solved count and index 1 the total; buildCategories reads them by these
        // positions when it creates each Category.
        return new int[]{solved, total};
    }

    /**
     * Creates and loads the catalog on the first call, using that call's context. Later calls skip
     * the block, ignore their context argument and return the existing instance without reading
     * the store again; fresher progress is picked up by calling load or buildCategories on the
     * returned object.
     */
    public static RiddleCatalog getInstance(Context context) {
        if (instance == null) {
            // instance is assigned before load runs, and load runs only on the call that creates
            // it.
            instance = new RiddleCatalog();
            instance.load(context);
        }
        return instance;
    }

    /**
     * A null category code is the no-filter value for readRiddles, so the returned list holds
     * every entry of allRiddles in array order.
     */
    private static List<Riddle> readAllRiddles(Context context) {
        return readRiddles(context, null);
    }

    /**
     * Builds a new list of the array entries whose code equals categoryCode, or all entries when
     * it is null, merging each with its stored progress inside one store session. An SQLException
     * anywhere in that session does not propagate: the method still returns every matching riddle,
     * just without stored state for those not yet processed. Other exception types are not caught
     * here.
     */
    private static List<Riddle> readRiddles(Context context, String categoryCode) {
        // A fresh list per call, so the caller may keep or change it without affecting the static
        // array.
        List<Riddle> result = new ArrayList<Riddle>();
        // Declared before the try so the catch block can see whether open succeeded and close the
        // store.
        ProgressStore store = null;
        try {
            // The store is opened and begin is called once for the whole loop, so every lookup
            // made by applySavedState runs against this one open store.
            store = ProgressStore.open(context);
            store.begin();

            // Iterating the static array fixes the order of the result: the A entries as listed,
            // then the B, C and D entries.
            for (Riddle r : allRiddles) {
                // With a null code every riddle matches; otherwise the riddle's own getCode is
                // compared, the same test countForCategory and getRiddlesInCategory use, so all
                // three agree on which riddles form a category.
                boolean match = (categoryCode == null) || r.getCode().equals(categoryCode);
                if (match) {
                    // State is applied before the add, so if the lookup throws for this riddle it
                    // is not yet in result, and the fallback loop in the catch block adds it
                    // without stored state.
                    applySavedState(r, store);
                    result.add(r);
                }
            }

            // Reached only when every lookup succeeded. If this close throws SQLException, result
            // is already complete; the catch block then tries to close again with errors
            // swallowed, and its fallback loop finds nothing left to add.
            store.close();
        } catch (SQLException e) {
            // store is still null if open itself threw, and then there is nothing to close. The
            // riddles not reached are still added, in order, keeping whatever state they had.
            if (store != null) {
                // A second failure while closing is ignored so that building and returning the
                // fallback list below still happens.
                try {
                    store.close();
                }
                catch (Exception ex) {
                    // Ignore
                }
            }
            // contains keeps riddles handled before the failure from being added twice. The lookup
            // is linear per entry, which over the array's fixed size stays a bounded cost; the
            // same category test as the main loop is repeated so a filtered call never picks up
            // riddles of another code.
            for (Riddle r : allRiddles) {
                if (!result.contains(r) && ((categoryCode == null) || r.getCode().equals(categoryCode)))
                    result.add(r);
            }
        }
        // Never null, and it holds every matching riddle even if the store could not be read.
        return result;
    }

    /**
     * Replaces the riddles field with a new unfiltered list; because its elements are the shared
     * static objects, solved marks from earlier loads stay on them even though the list itself is
     * new.
     */
    private void loadRiddles(Context context) {
        riddles = readAllRiddles(context);
    }

    /**
     * Looks up the stored record by the riddle's title and, only when one exists and reports
     * solved, marks the riddle solved with a move count parsed from the record's stars text and
     * the record's elapsed millis. A missing or unsolved record leaves the riddle exactly as it
     * was, so nothing here clears a solved state set by an earlier call.
     */
    private static void applySavedState(Riddle riddle, ProgressStore store) {
        PuzzleRecord record = store.find(riddle.getTitle());
        if ((record != null) && record.isSolved()) {
            // -1 stands for a move count that could not be read from the record.
            int moves = -1;
            try {
                // The count is stored as text: "12" gives 12, while text such as "abc" throws
                // NumberFormatException, which is caught below and leaves moves at -1.
                moves = Integer.parseInt(record.getStarsText());
            } catch (NumberFormatException e) {
                // Keep moves unavailable.
            }

            // The elapsed time is passed on as stored, even when moves fell back to -1.
            riddle.markSolved(moves, record.getElapsedMillis());
        }
    }

    /**
     * Index i ties three parallel arrays together: categoryCodes[i] with nameResIds[i] and
     * descriptionResIds[i]. buildCategories loops by the length of categoryCodes, so the other two
     * need at least as many entries in the same order, and this order becomes the order of the
     * categories list.
     */
    private static final String[] categoryCodes = new String[]{"A", "B", "C", "D"};
    /**
     * Resource ids of the category names, resolved with Context.getString in buildCategories, so
     * the text follows the context's current configuration at build time.
     */
    private static final int[] nameResIds = new int[]{
            R.string.riddles_localized_name_A,
            R.string.riddles_localized_name_B,
            R.string.riddles_localized_name_C,
            R.string.riddles_localized_name_D
    };
    /**
     * Resource ids of the category descriptions, matched to categoryCodes by the same index as the
     * names.
     */
    private static final int[] descriptionResIds = new int[]{
            R.string.riddles_description_A,
            R.string.riddles_description_B,
            R.string.riddles_description_C,
            R.string.riddles_description_D
    };

    /**
     * Returns the field itself, not a copy, so callers see the list from the most recent
     * buildCategories, and any change they make to it changes the catalog's list. For an instance
     * obtained through getInstance it has been built at least once.
     */
    public List<RiddleCatalog.Category> getCategories() {
        return categories;
    }

    /**
     * Finds the riddle to offer after the one titled title. It scans allRiddles in array order
     * and, once that title has been seen, returns the first later entry that is not solved and,
     * unless allowTimed is true, not timed. There is no wrap-around to the start. Example: from
     * "A48", with A49 solved and B1 unsolved, the result is B1, crossing into the next category.
     */
    public Riddle findNextRiddle(String title, boolean allowTimed) {
        // Search for the current riddles index
        boolean takeNext = false;
        // Scans the static array rather than riddles; both hold the same objects, so the solved
        // state seen here is the one applied by load.
        for (int i=0; i<allRiddles.length; i++) {
            // This test runs before the title test within each pass, so the entry that matches
            // title is never returned itself; only entries after it are candidates.
            if ( takeNext && !allRiddles[i].isSolved() && (allowTimed || !allRiddles[i].isTimed()) )
                return allRiddles[i];
            // With a null or unknown title this never matches, because equals with a null argument
            // is false, so takeNext stays false and the method ends up returning null.
            if ( allRiddles[i].getTitle().equals(title))
                takeNext = true;
        }
        // Also reached when title names the last entry, D49, or when every later entry is solved
        // or, with allowTimed false, timed.
        return null;
    }

    /**
     * Vraca nadjen riddle ili null, ako ne postoji.
     */
    public Riddle findRiddle(String title) {
        // A null title returns here instead of reaching title.equals below.
        if ( title == null )
            return null;
        // Linear scan in array order; the first riddle whose title equals the argument is
        // returned. riddles must be loaded, which getInstance ensures before returning the
        // catalog.
        for (Riddle r : riddles) {
            if (title.equals(r.getTitle()))
                return r;
        }
        // Reached when no riddle has this title, including a title of the right shape that the
        // array does not list.
        return null;
    }

    /**
     * Collects, in array order, the riddles whose code equals category into a new LinkedList on
     * each call, so callers may change the result freely. An unknown code yields an empty list;
     * category must be non-null because equals is called on it.
     */
    public List<Riddle> getRiddlesInCategory(String category) {
        List<Riddle> list = new LinkedList<Riddle>();
        for (Riddle r : riddles) {
            if (category.equals(r.getCode()))
                list.add(r);
        }
        return list;
    }

    /**
     * Loads riddles first and only then builds categories, because buildCategories counts from
     * riddles; the reverse order would count an unloaded or stale list. Calling load again
     * re-reads the store and rebuilds both fields, while solved marks from earlier loads remain on
     * the shared riddle objects.
     */
    public void load(Context context) {
        loadRiddles(context);
        buildCategories(context);
    }

    /**
     * Rebuilds categories from the current riddles without touching the store, so calling it alone
     * refreshes the solved counts after riddles have changed state. Each Category receives its
     * code, the name and description resolved now with this context, and both counts from
     * countForCategory.
     */
    public void buildCategories(Context context) {
        categories = new LinkedList<Category>();
        for (int i = 0; i < categoryCodes.length; i++) {
            // stats[0] is the solved count and stats[1] the total, passed to the Category
            // constructor in that order.
            int[] stats = countForCategory(categoryCodes[i]);
            categories.add(new Category(
                    categoryCodes[i],
                    context.getString(nameResIds[i]),
                    context.getString(descriptionResIds[i]),
                    stats[0], stats[1]));
        }
    }

    /**
     * Snapshot of one category taken by buildCategories. The counts are plain ints copied at that
     * moment and do not follow later changes to the riddles. As a non-static inner class, each
     * instance is bound to the RiddleCatalog that created it, so it can only be constructed
     * through a catalog instance.
     */
    public class Category {
        /**
         * One of the values in categoryCodes, the same value riddles are matched against with
         * getCode.
         */
        String code;
        /**
         * Display text resolved from nameResIds with the context given to buildCategories.
         */
        String name;
        /**
         * Display text resolved from descriptionResIds for the same index as the name.
         */
        String description;
        /**
         * Riddles of this code reporting solved when buildCategories ran; it is never larger than
         * total.
         */
        int solved;
        /**
         * Riddles carrying this code when buildCategories ran; 0 if none did.
         */
        int total;

        public Category(String code, String name, String description, int solved, int total) {
            this.code = code;
            this.name = name;
            this.description = description;
            this.solved = solved;
            this.total = total;
        }

        public String getDescription() {
            return description;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * The count as of the last buildCategories, not a live value; it can lag behind riddles
         * solved since then.
         */
        public int getSolved() {
            return solved;
        }

        /**
         * Number of riddles with this code at build time, used together with getSolved for a
         * solved-out-of-total figure.
         */
        public int getTotal() {
            return total;
        }
    }

    /**
     * Static table of every riddle: 49 entries for each of the codes A, B, C and D, in the order
     * readRiddles and findNextRiddle follow. The array reference is final but its Riddle objects
     * are handed out without copying, so solved marks set through the catalog change these very
     * entries for as long as the class is loaded. Each entry's second argument is one of the
     * letters in categoryCodes, and every entry passes false as its third argument.
     */
    private static final Riddle[] allRiddles = {
            // Serija A
            new Riddle("A1", "A", false, 1, 4, 3,
                    new int[]{2},
                    "e,e,s2:1,e,lg:0,c2:3,e,e,e"),
            new Riddle("A2", "A", false, 1, 4, 3,
                    new int[]{1},
                    "e,s2:0,e,e,a3:2,lg:0,e,e,e"),
            new Riddle("A3", "A", false, 1, 4, 3,
                    new int[]{1},
                    "e,s2:0,e,c2:1,b4:0,lg:0,c2:3,c2:3,e"),
            new Riddle("A4", "A", false, 2, 4, 3,
                    new int[]{2},
                    "lg:0,a3:3,b4:1,a3:2,d2:1,a3:1,d2:1,a3:3,d2:1"),
            new Riddle("A5", "A", false, 2, 4, 3,
                    new int[]{0},
                    "d2:1,d2:1,b4:1,b4:0,lg:0,b4:1,d2:0,d2:1,c2:2"),
            new Riddle("A6", "A", false, 2, 4, 3,
                    new int[]{1},
                    "c2:1,d2:1,d2:0,c2:3,b4:1,c2:1,b4:1,d2:1,lg:0"),
            new Riddle("A7", "A", false, 2, 4, 3,
                    new int[]{0},
                    "a3:1,d2:0,b4:1,a3:0,c2:1,c2:2,c2:3,b4:0,lg:0"),
            new Riddle("A8", "A", false, 2, 4, 3,
                    new int[]{2},
                    "a3:2,a3:3,c2:2,c2:2,lg:0,b4:1,b4:0,d2:0,c2:1"),
            new Riddle("A9", "A", false, 1, 5, 4,
                    new int[]{1},
                    "b4:0,s2:0,c2:0,d2:0,c2:1,c2:3,a3:3,s2:1,s2:1,b4:0,a3:0,b4:0,lg:0,c2:1,c2:0,b4:0"),
            new Riddle("A10", "A", false, 3, 4, 3,
                    new int[]{1},
                    "a3:3,d2:0,d2:1,a3:2,b4:0,a3:1,b4:1,lg:0,d2:0"),
            new Riddle("A11", "A", false, 3, 4, 3,
                    new int[]{1},
                    "a3:3,c2:0,d2:1,c2:0,b4:1,c2:2,lg:0,a3:3,d2:0"),
            new Riddle("A12", "A", false, 1, 6, 5,
                    new int[]{2},
                    "b4:1,a3:1,s2:0,c2:0,b4:1,d2:1,a3:2,d2:0,a3:0,a3:0,s2:1,c2:2,lg:0,a3:2,c2:2,d2:0,c2:0,b4:1,a3:2,s2:1,s2:0,b4:0,b4:0,b4:1,a3:1"),
            new Riddle("A13", "A", false, 3, 4, 3,
                    new int[]{1},
                    "a3:1,a3:1,d2:0,d2:0,c2:3,d2:1,c2:1,b4:0,lg:0"),
            new Riddle("A14", "A", false, 1, 6, 5,
                    new int[]{1,3},
                    "a3:1,b4:1,d2:1,d2:1,a3:3,d2:1,b4:0,d2:1,d2:1,d2:0,d2:0,a3:2,lg:0,a3:2,s2:0,s2:1,a3:2,s2:1,s2:1,b4:1,d2:1,b4:0,b4:1,s2:0,d2:0"),
            new Riddle("A15", "A", false, 3, 4, 3,
                    new int[]{0},
                    "d2:1,a3:2,a3:1,d2:0,c2:3,c2:1,b4:1,d2:1,lg:0"),
            new Riddle("A16", "A", false, 3, 4, 3,
                    new int[]{0},
                    "b4:1,c2:2,b4:0,d2:1,c2:1,d2:1,c2:2,d2:1,lg:0"),
            new Riddle("A17", "A", false, 1, 7, 6,
                    new int[]{3},
                    "b4:1,s2:0,s2:1,c2:0,d2:0,c2:0,d2:1,b4:1,a3:2,s2:0,a3:0,c2:2,a3:1,c2:0,s2:0,c2:2,s2:1,s2:1,d2:0,a3:2,a3:2,b4:0,c2:2,a3:2,d2:0,c2:1,b4:1,c2:1,lg:0,a3:3,s2:1,d2:0,d2:0,a3:1,b4:1,s2:0"),
            new Riddle("A18", "A", false, 3, 4, 3,
                    new int[]{2},
                    "d2:0,d2:0,d2:1,d2:0,b4:0,lg:0,a3:2,a3:2,a3:0"),
            new Riddle("A19", "A", false, 3, 4, 3,
                    new int[]{0},
                    "a3:0,a3:0,b4:1,c2:2,d2:0,a3:2,lg:0,a3:0,d2:0"),
            new Riddle("A20", "A", false, 3, 4, 3,
                    new int[]{2},
                    "d2:1,c2:0,a3:1,b4:1,d2:0,c2:1,c2:2,d2:0,lg:0"),
            new Riddle("A21", "A", false, 2, 6, 5,
                    new int[]{1,3},
                    "d2:0,a3:3,d2:1,b4:1,d2:1,d2:1,s2:1,lg:0,b4:0,b4:0,s2:0,a3:3,a3:0,d2:0,b4:1,b4:0,a3:2,b4:1,a3:1,d2:0,b4:1,s2:0,b4:0,d2:0,a3:2"),
            new Riddle("A22", "A", false, 4, 6, 5,
                    new int[]{1},
                    "d2:0,d2:0,s2:0,d2:0,a3:0,s2:1,s2:0,s2:1,a3:3,d2:0,s2:1,s2:0,b4:1,d2:0,s2:1,lg:0,d2:0,s2:1,a3:0,b4:0,d2:0,d2:1,a3:0,b4:1,s2:0"),
            new Riddle("A23", "A", false, 1, 6, 5,
                    new int[]{2},
                    "a3:1,c2:0,b4:0,s2:0,a3:1,s2:1,d2:0,d2:0,b4:0,c2:2,b4:0,c2:2,lg:0,s2:1,a3:1,a3:1,a3:1,b4:0,a3:1,b4:1,s2:1,a3:3,s2:0,s2:0,d2:1"),
            new Riddle("A24", "A", false, 4, 6, 5,
                    new int[]{1},
                    "b4:1,s2:0,a3:2,a3:2,d2:0,s2:1,s2:1,s2:0,a3:1,s2:1,b4:0,b4:1,s2:1,a3:1,a3:3,s2:1,a3:3,d2:0,s2:0,s2:0,s2:1,d2:1,s2:0,lg:0,s2:0"),
            new Riddle("A25", "A", false, 4, 6, 5,
                    new int[]{3},
                    "s2:0,b4:1,d2:0,d2:1,d2:0,a3:3,a3:2,s2:1,b4:0,s2:0,d2:1,a3:0,s2:0,a3:0,s2:1,s2:1,lg:0,a3:0,a3:2,s2:0,a3:3,b4:1,b4:0,d2:1,b4:0"),
            new Riddle("A26", "A", false, 4, 6, 5,
                    new int[]{3},
                    "s2:1,a3:0,d2:0,d2:1,d2:1,lg:0,b4:1,b4:0,a3:1,b4:1,d2:1,d2:0,d2:0,b4:0,a3:1,b4:1,b4:1,s2:1,s2:1,s2:0,b4:0,d2:0,b4:0,s2:1,s2:1"),
            new Riddle("A27", "A", false, 1, 7, 6,
                    new int[]{3},
                    "s2:0,a3:2,d2:1,c2:3,b4:0,d2:1,b4:0,d2:0,b4:0,d2:1,c2:1,a3:0,d2:1,d2:1,s2:0,b4:0,s2:1,s2:1,b4:0,b4:1,b4:1,lg:0,d2:0,b4:1,d2:0,d2:0,d2:0,d2:0,a3:3,c2:3,d2:0,a3:3,s2:1,s2:0,c2:0,c2:0"),
            new Riddle("A28", "A", false, 5, 4, 3,
                    new int[]{1},
                    "s2:1,d2:1,d2:1,d2:0,lg:0,s2:1,c2:3,b4:1,c2:3"),
            new Riddle("A29", "A", false, 5, 4, 3,
                    new int[]{1},
                    "b4:1,c2:0,c2:1,c2:0,lg:0,b4:1,d2:1,s2:0,d2:0"),
            new Riddle("A30", "A", false, 6, 4, 3,
                    new int[]{0},
                    "d2:1,d2:1,lg:0,c2:0,a3:3,s2:1,d2:1,a3:1,d2:0"),
            new Riddle("A31", "A", false, 2, 6, 5,
                    new int[]{1,3},
                    "a3:1,b4:0,a3:1,d2:1,s2:0,s2:1,s2:1,d2:0,d2:1,s2:1,lg:0,d2:1,d2:1,b4:1,a3:0,a3:0,a3:2,b4:1,s2:1,a3:0,a3:1,b4:0,b4:1,s2:1,a3:3"),
            new Riddle("A32", "A", false, 6, 4, 3,
                    new int[]{1},
                    "d2:0,d2:0,b4:0,c2:3,s2:0,a3:0,a3:1,lg:0,c2:2"),
            new Riddle("A33", "A", false, 4, 6, 5,
                    new int[]{1},
                    "a3:3,s2:1,a3:3,lg:0,s2:0,d2:0,s2:1,s2:1,b4:1,b4:1,a3:2,d2:0,d2:1,s2:1,b4:1,s2:1,s2:1,a3:3,s2:0,d2:0,s2:0,a3:1,b4:0,s2:0,a3:1"),
            new Riddle("A34", "A", false, 6, 4, 3,
                    new int[]{0},
                    "s2:1,a3:3,d2:1,a3:1,b4:0,s2:1,d2:1,c2:3,lg:0"),
            new Riddle("A35", "A", false, 6, 4, 3,
                    new int[]{0},
                    "c2:3,s2:0,c2:1,lg:0,d2:0,d2:0,d2:0,a3:1,b4:0"),
            new Riddle("A36", "A", false, 5, 6, 5,
                    new int[]{3},
                    "d2:1,d2:0,a3:2,s2:1,b4:1,d2:0,s2:0,s2:1,d2:1,a3:0,s2:1,b4:0,lg:0,d2:1,b4:1,d2:0,b4:0,b4:0,b4:1,d2:1,s2:1,a3:3,b4:1,b4:1,d2:0"),
            new Riddle("A37", "A", false, 5, 4, 3,
                    new int[]{1},
                    "b4:0,c2:3,c2:1,a3:2,lg:0,s2:1,b4:1,c2:3,a3:1"),
            new Riddle("A38", "A", false, 5, 6, 5,
                    new int[]{1},
                    "s2:1,a3:3,b4:0,s2:0,s2:1,s2:1,b4:1,b4:0,b4:1,b4:0,a3:3,a3:1,s2:0,b4:0,s2:1,b4:1,b4:0,b4:1,s2:1,d2:1,d2:1,s2:0,s2:1,lg:0,d2:1"),
            new Riddle("A39", "A", false, 4, 6, 5,
                    new int[]{1},
                    "b4:1,b4:0,d2:1,b4:0,d2:0,s2:1,d2:0,s2:0,s2:1,d2:0,b4:1,a3:0,b4:1,s2:1,b4:1,d2:0,d2:1,b4:0,a3:3,b4:1,lg:0,s2:0,a3:0,s2:1,d2:0"),
            new Riddle("A40", "A", false, 5, 4, 3,
                    new int[]{1},
                    "s2:0,d2:1,d2:1,d2:1,c2:0,a3:1,lg:0,a3:1,b4:0"),
            new Riddle("A41", "A", false, 6, 6, 5,
                    new int[]{1},
                    "b4:1,s2:1,b4:0,a3:2,d2:1,b4:1,s2:1,d2:0,a3:0,s2:1,b4:0,a3:2,s2:0,a3:0,s2:1,a3:0,b4:1,s2:0,a3:2,lg:0,s2:0,a3:3,s2:1,s2:0,s2:0"),
            new Riddle("A42", "A", false, 5, 6, 5,
                    new int[]{4},
                    "s2:0,lg:0,a3:2,b4:1,s2:1,s2:0,d2:1,s2:0,d2:1,a3:3,a3:3,s2:1,b4:0,d2:0,s2:1,b4:1,s2:0,d2:0,a3:0,s2:1,s2:0,a3:1,s2:0,d2:0,d2:1"),
            new Riddle("A43", "A", false, 7, 4, 3,
                    new int[]{0},
                    "s2:1,d2:0,a3:0,s2:1,s2:1,a3:1,d2:1,d2:1,lg:0"),
            new Riddle("A44", "A", false, 6, 4, 3,
                    new int[]{0},
                    "b4:0,d2:0,c2:1,a3:3,s2:0,s2:1,c2:3,d2:0,lg:0"),
            new Riddle("A45", "A", false, 7, 4, 3,
                    new int[]{0},
                    "d2:1,s2:0,d2:1,c2:0,a3:0,s2:1,lg:0,d2:1,a3:3"),
            new Riddle("A46", "A", false, 5, 6, 5,
                    new int[]{4},
                    "a3:0,s2:1,lg:0,d2:0,d2:0,a3:1,b4:1,a3:1,a3:0,b4:1,b4:1,d2:1,b4:0,s2:1,d2:0,b4:0,a3:1,d2:0,a3:1,b4:1,b4:0,d2:0,d2:0,b4:1,b4:1"),
            new Riddle("A47", "A", false, 7, 4, 3,
                    new int[]{0},
                    "b4:0,a3:3,d2:1,s2:1,a3:3,s2:1,d2:1,d2:0,lg:0"),
            new Riddle("A48", "A", false, 7, 4, 3,
                    new int[]{1},
                    "s2:0,c2:3,c2:1,c2:0,s2:0,d2:0,a3:2,a3:0,lg:0"),
            new Riddle("A49", "A", false, 6, 6, 5,
                    new int[]{3},
                    "b4:1,s2:1,d2:1,d2:0,s2:0,s2:0,s2:1,d2:1,d2:1,b4:1,d2:1,a3:3,d2:0,s2:1,s2:0,b4:1,s2:1,d2:0,d2:0,s2:0,d2:0,s2:0,s2:1,lg:0,b4:1"),

            // Serija B
            new Riddle("B1", "B", false, 4, 6, 5,
                    new int[]{2},
                    "s2:0,d2:0,s2:1,c2:3,c2:3,d2:0,d2:0,c2:3,c2:1,c2:0,b4:1,d2:0,a3:0,c2:2,d2:1,a3:1,lg:0,c2:1,b4:1,c2:0,b4:0,d2:0,d2:0,a3:2,d2:1"),
            new Riddle("B2", "B", false, 4, 6, 6,
                    new int[]{3},
                    "b4:0,d2:0,d2:1,d2:1,d2:1,d2:1,b4:1,e,e,e,b4:1,d2:0,d2:1,b4:1,d2:1,b4:1,d2:0,b4:0,d2:1,e,b4:0,e,e,b4:1,lg:0,b4:1,d2:0,e,e,e"),
            new Riddle("B3", "B", false, 5, 6, 5,
                    new int[]{2},
                    "s2:0,a3:3,d2:1,d2:1,b4:1,b4:0,a3:3,a3:0,s2:1,a3:2,s2:1,b4:0,c2:3,s2:0,s2:0,b4:0,c2:2,b4:1,b4:0,c2:3,lg:0,a3:1,s2:0,d2:0,d2:0"),
            new Riddle("B4", "B", false, 4, 6, 6,
                    new int[]{1,3},
                    "b4:1,b4:0,d2:1,d2:0,d2:0,d2:1,b4:0,d2:1,b4:1,b4:1,d2:1,d2:1,d2:1,b4:0,d2:0,d2:1,a3:3,a3:3,a3:1,a3:2,a3:3,a3:2,a3:0,d2:0,d2:0,lg:0,d2:0,a3:3,b4:0,d2:0"),
            new Riddle("B5", "B", false, 5, 6, 5,
                    new int[]{2},
                    "a3:1,d2:0,s2:1,b4:0,c2:0,c2:3,d2:1,a3:3,d2:1,c2:2,c2:0,a3:0,c2:3,a3:0,c2:3,a3:3,c2:1,c2:0,c2:1,a3:0,s2:0,lg:0,a3:3,d2:1,s2:1"),
            new Riddle("B6", "B", false, 4, 6, 5,
                    new int[]{2},
                    "b4:0,a3:3,c2:3,d2:0,s2:1,d2:0,a3:2,b4:0,a3:3,b4:0,a3:2,c2:3,a3:2,c2:1,c2:1,c2:0,d2:1,b4:1,lg:0,b4:1,a3:0,s2:1,c2:1,b4:0,a3:0"),
            new Riddle("B7", "B", false, 5, 4, 4,
                    new int[]{0,1,2,3},
                    "b4:0,a3:3,b4:0,a3:0,a3:1,a3:0,a3:1,a3:3,d2:1,a3:1,lg:0,d2:1"),
            new Riddle("B8", "B", false, 6, 7, 6,
                    new int[]{3},
                    "b4:0,d2:1,d2:0,d2:1,s2:1,s2:0,d2:1,d2:0,s2:1,d2:0,d2:0,d2:0,s2:1,d2:0,b4:0,s2:1,lg:0,d2:1,b4:1,b4:1,d2:1,d2:0,s2:1,b4:1,d2:0,d2:1,s2:1,b4:1,d2:1,b4:1,b4:1,b4:0,s2:0,d2:0,s2:1,s2:0"),
            new Riddle("B9", "B", false, 6, 7, 6,
                    new int[]{4},
                    "lg:0,d2:1,d2:1,b4:1,b4:1,s2:1,s2:1,s2:1,s2:0,s2:1,s2:1,b4:0,d2:0,d2:0,d2:0,s2:1,d2:0,d2:1,s2:0,b4:1,s2:1,b4:0,b4:0,s2:0,d2:0,b4:1,s2:1,b4:0,b4:1,s2:0,s2:1,s2:1,d2:1,d2:1,b4:0,s2:1"),
            new Riddle("B10", "B", false, 4, 6, 5,
                    new int[]{0,2,4},
                    "b4:0,b4:0,b4:1,s2:0,a3:2,d2:0,b4:0,a3:3,s2:1,a3:1,a3:2,a3:2,s2:1,a3:1,s2:1,lg:0,d2:1,a3:0,s2:0,a3:3,a3:0,a3:2,s2:0,s2:0,b4:0"),
            new Riddle("B11", "B", false, 5, 7, 6,
                    new int[]{4},
                    "b4:0,b4:0,s2:0,d2:1,d2:1,d2:1,d2:0,d2:0,b4:0,s2:0,s2:1,s2:0,s2:1,d2:0,s2:0,b4:0,s2:1,b4:1,d2:1,s2:1,d2:0,s2:1,b4:0,d2:0,s2:1,d2:1,d2:1,b4:1,lg:0,s2:1,b4:1,b4:1,d2:1,b4:1,d2:0,s2:1"),
            new Riddle("B12", "B", false, 5, 6, 5,
                    new int[]{1,3},
                    "a3:0,d2:0,d2:1,d2:0,b4:1,a3:2,a3:3,b4:0,lg:0,d2:0,b4:1,a3:0,b4:0,a3:2,d2:1,b4:1,d2:0,b4:0,a3:2,b4:1,b4:0,d2:0,a3:1,b4:0,b4:0"),
            new Riddle("B13", "B", false, 8, 5, 5,
                    new int[]{0,4},
                    "b4:1,b4:0,b4:1,b4:1,a3:0,d2:1,d2:1,a3:2,a3:3,c2:2,a3:0,c2:0,c2:1,c2:3,a3:2,c2:2,b4:1,lg:0,a3:0,a3:1"),
            new Riddle("B14", "B", false, 6, 7, 6,
                    new int[]{4},
                    "lg:0,b4:0,d2:1,b4:0,b4:1,b4:0,d2:1,d2:0,s2:1,s2:0,s2:0,d2:1,b4:0,s2:1,s2:1,d2:1,d2:1,s2:1,b4:0,d2:1,d2:0,s2:1,s2:1,b4:1,d2:1,d2:1,s2:1,d2:1,d2:1,d2:1,b4:0,s2:1,b4:0,d2:0,s2:1,d2:1"),
            new Riddle("B15", "B", false, 7, 6, 5,
                    new int[]{2,4},
                    "d2:1,e,a3:1,e,b4:1,b4:1,b4:1,a3:0,b4:0,b4:1,e,a3:2,a3:2,b4:0,b4:0,e,lg:0,b4:1,e,a3:1,b4:0,e,a3:2,b4:0,a3:0"),
            new Riddle("B16", "B", false, 7, 7, 6,
                    new int[]{3},
                    "d2:0,d2:1,d2:1,d2:1,b4:0,d2:0,s2:0,s2:0,b4:1,lg:0,d2:0,s2:1,s2:0,s2:1,d2:1,b4:1,s2:0,b4:0,s2:1,b4:1,s2:0,d2:1,d2:1,s2:1,b4:0,d2:1,b4:0,s2:0,d2:1,d2:0,b4:1,d2:1,b4:1,s2:0,b4:1,s2:1"),
            new Riddle("B17", "B", false, 7, 6, 5,
                    new int[]{2,4},
                    "b4:1,d2:0,a3:1,d2:0,d2:1,e,b4:0,b4:0,a3:0,d2:1,b4:0,e,a3:1,e,a3:3,d2:0,a3:2,d2:1,a3:0,lg:0,b4:0,a3:2,e,e,e"),
            new Riddle("B18", "B", false, 5, 7, 6,
                    new int[]{4},
                    "b4:0,b4:0,b4:0,d2:1,s2:1,s2:1,d2:1,d2:1,d2:0,d2:1,d2:1,d2:1,s2:1,d2:1,b4:1,s2:1,s2:0,d2:1,b4:0,b4:1,d2:0,s2:1,s2:1,d2:1,b4:1,b4:1,d2:0,s2:0,b4:1,b4:0,lg:0,d2:0,d2:0,s2:1,b4:0,d2:1"),
            new Riddle("B19", "B", false, 4, 6, 5,
                    new int[]{0,2,4},
                    "b4:0,b4:1,a3:3,s2:0,d2:1,a3:3,a3:2,d2:0,d2:0,a3:0,s2:1,a3:1,b4:1,b4:1,d2:1,d2:1,d2:0,a3:2,a3:3,a3:1,d2:1,d2:0,d2:0,d2:0,lg:0"),
            new Riddle("B20", "B", false, 7, 5, 5,
                    new int[]{0,4},
                    "c2:3,d2:1,c2:2,a3:1,d2:0,a3:1,c2:2,c2:1,a3:3,c2:0,a3:1,a3:3,b4:1,c2:3,d2:1,lg:0,a3:0,c2:2,d2:1,a3:2"),
            new Riddle("B21", "B", false, 5, 6, 5,
                    new int[]{1,3},
                    "b4:1,d2:0,d2:1,a3:0,a3:2,b4:1,d2:0,d2:1,a3:0,d2:1,a3:0,a3:1,d2:0,a3:2,a3:2,b4:1,a3:2,a3:3,d2:0,a3:3,d2:1,d2:0,b4:0,d2:1,lg:0"),
            new Riddle("B22", "B", false, 6, 5, 4,
                    new int[]{1,3},
                    "d2:0,d2:0,b4:0,d2:0,d2:1,d2:1,lg:0,d2:1,d2:0,d2:0,d2:0,d2:0,b4:0,b4:1,b4:1,d2:0"),
            new Riddle("B23", "B", false, 5, 7, 6,
                    new int[]{4},
                    "s2:1,s2:0,b4:0,d2:1,b4:1,s2:0,d2:1,s2:0,lg:0,b4:1,s2:1,b4:1,s2:0,b4:0,b4:0,d2:1,b4:0,s2:1,s2:0,d2:0,s2:1,d2:1,b4:0,b4:1,d2:1,b4:0,s2:0,b4:1,d2:0,d2:1,b4:0,d2:0,b4:1,s2:0,b4:1,d2:0"),
            new Riddle("B24", "B", false, 5, 6, 5,
                    new int[]{1,3},
                    "d2:0,d2:1,d2:1,b4:1,d2:1,b4:0,d2:0,a3:1,a3:1,a3:3,d2:1,d2:0,a3:1,b4:0,d2:0,a3:1,b4:0,b4:1,a3:1,d2:0,b4:0,d2:1,a3:3,lg:0,a3:0"),
            new Riddle("B25", "B", false, 7, 4, 4,
                    new int[]{1,2},
                    "d2:0,d2:0,d2:1,lg:0,d2:1,b4:1,d2:1,b4:0,b4:1,d2:0,d2:1,d2:0"),
            new Riddle("B26", "B", false, 5, 7, 6,
                    new int[]{4},
                    "s2:0,d2:1,b4:1,b4:1,b4:0,d2:0,d2:0,b4:0,s2:0,b4:1,d2:0,s2:1,s2:1,d2:0,d2:0,d2:0,b4:0,d2:0,d2:1,lg:0,s2:0,b4:1,d2:0,b4:0,b4:0,d2:0,d2:0,d2:1,s2:0,d2:0,d2:1,s2:0,b4:0,b4:1,s2:1,s2:0"),
            new Riddle("B27", "B", false, 6, 5, 4,
                    new int[]{1,3},
                    "d2:0,d2:1,b4:1,d2:0,b4:0,b4:1,lg:0,d2:1,d2:0,d2:1,d2:1,b4:0,d2:1,d2:1,b4:1,d2:0"),
            new Riddle("B28", "B", false, 6, 6, 6,
                    new int[]{2},
                    "d2:0,b4:1,a3:2,b4:1,a3:3,b4:1,b4:0,b4:0,b4:0,d2:0,d2:1,b4:1,a3:1,b4:1,a3:3,d2:0,d2:0,a3:2,d2:0,d2:0,d2:0,b4:0,a3:2,b4:1,lg:0,b4:1,d2:0,b4:0,d2:0,d2:0"),
            new Riddle("B29", "B", false, 7, 7, 6,
                    new int[]{3},
                    "lg:0,s2:1,b4:0,s2:1,s2:0,b4:0,s2:0,d2:0,b4:0,s2:1,s2:0,d2:1,s2:1,d2:1,b4:1,d2:0,b4:1,d2:1,d2:1,s2:0,s2:1,s2:0,s2:1,d2:1,d2:1,d2:0,d2:1,d2:0,b4:1,b4:0,s2:0,s2:0,s2:1,s2:1,d2:0,b4:1"),
            new Riddle("B30", "B", false, 4, 5, 5,
                    new int[]{1,3},
                    "b4:1,b4:1,d2:0,d2:0,d2:0,d2:0,b4:0,b4:0,d2:1,b4:0,d2:0,b4:1,d2:1,lg:0,b4:0,d2:0,d2:0,d2:1,b4:1,d2:0"),
            new Riddle("B31", "B", false, 5, 6, 5,
                    new int[]{1,3},
                    "b4:0,a3:1,d2:1,a3:0,a3:2,d2:1,a3:1,d2:1,b4:1,d2:1,b4:0,b4:0,a3:3,b4:1,b4:1,d2:0,d2:0,b4:0,d2:0,b4:0,a3:3,d2:0,d2:1,b4:1,lg:0"),
            new Riddle("B32", "B", false, 6, 6, 6,
                    new int[]{2},
                    "b4:0,b4:1,b4:0,d2:0,d2:0,d2:1,b4:0,d2:0,b4:1,a3:0,d2:0,d2:0,b4:0,a3:2,b4:1,d2:0,lg:0,d2:1,a3:2,b4:1,d2:0,b4:0,b4:0,b4:0,a3:2,a3:0,b4:0,d2:1,d2:0,d2:1"),
            new Riddle("B33", "B", false, 6, 7, 6,
                    new int[]{4},
                    "s2:1,b4:0,d2:0,b4:1,d2:1,s2:0,d2:0,d2:1,b4:1,b4:1,b4:0,s2:1,d2:1,s2:0,d2:1,s2:1,d2:1,s2:0,b4:0,s2:0,b4:1,d2:0,d2:1,d2:1,d2:1,d2:1,s2:0,d2:0,b4:1,s2:0,d2:1,b4:1,s2:1,b4:1,lg:0,d2:0"),
            new Riddle("B34", "B", false, 7, 6, 6,
                    new int[]{2,3},
                    "d2:1,c2:3,b4:1,b4:1,lg:0,d2:1,d2:0,b4:1,b4:1,c2:0,d2:0,d2:0,b4:1,b4:0,d2:1,d2:1,b4:0,d2:1,c2:2,b4:1,b4:1,d2:1,d2:0,c2:0,d2:1,b4:0,b4:1,d2:0,b4:1,b4:1"),
            new Riddle("B35", "B", false, 7, 7, 6,
                    new int[]{2,4},
                    "b4:1,d2:1,d2:1,b4:1,d2:1,d2:1,e,d2:0,b4:0,d2:0,b4:1,d2:1,e,e,d2:0,b4:0,b4:0,d2:1,e,e,b4:0,b4:1,b4:0,d2:0,d2:0,b4:0,d2:0,d2:1,d2:0,lg:0,d2:1,d2:0,d2:1,b4:1,b4:1,d2:0"),
            new Riddle("B36", "B", false, 6, 6, 5,
                    new int[]{0,3,4},
                    "b4:1,a3:2,a3:1,a3:3,b4:0,a3:0,b4:0,d2:0,a3:0,a3:1,b4:0,d2:1,d2:0,c2:2,c2:1,c2:3,c2:1,d2:0,c2:0,d2:0,c2:2,d2:1,b4:0,lg:0,a3:1"),
            new Riddle("B37", "B", false, 7, 6, 6,
                    new int[]{2,3},
                    "a3:1,a3:1,d2:1,a3:1,e,b4:0,b4:0,a3:2,e,b4:1,lg:0,d2:1,e,d2:1,e,b4:0,e,a3:3,a3:0,a3:0,b4:0,d2:1,e,a3:3,e,d2:1,b4:1,a3:0,a3:3,a3:3"),
            new Riddle("B38", "B", false, 9, 5, 4,
                    new int[]{2},
                    "lg:0,d2:1,d2:1,a3:3,b4:1,a3:1,a3:3,b4:1,b4:1,b4:1,d2:1,d2:0,b4:1,a3:2,a3:0,a3:2"),
            new Riddle("B39", "B", false, 7, 6, 6,
                    new int[]{2},
                    "d2:1,d2:0,d2:1,b4:0,b4:1,b4:1,d2:0,b4:0,b4:1,a3:1,b4:0,b4:0,b4:0,d2:1,b4:1,d2:0,lg:0,b4:0,a3:2,a3:3,d2:1,d2:1,b4:1,a3:2,b4:0,a3:2,d2:1,a3:0,b4:1,d2:1"),
            new Riddle("B40", "B", false, 9, 6, 5,
                    new int[]{3},
                    "a3:2,b4:1,b4:0,d2:0,b4:1,d2:1,b4:1,d2:1,a3:3,lg:0,d2:1,d2:1,a3:1,d2:0,d2:1,d2:0,a3:2,b4:1,b4:0,b4:1,d2:0,b4:1,a3:1,b4:0,a3:0"),
            new Riddle("B41", "B", false, 8, 5, 4,
                    new int[]{1,3},
                    "d2:0,c2:3,d2:1,d2:0,c2:3,d2:1,d2:1,d2:0,c2:0,d2:1,b4:0,c2:2,lg:0,d2:0,b4:1,b4:0"),
            new Riddle("B42", "B", false, 8, 6, 6,
                    new int[]{4},
                    "b4:0,b4:1,e,e,d2:0,d2:1,e,s2:0,e,d2:0,s2:0,d2:0,e,s2:1,d2:0,b4:0,d2:1,d2:1,lg:0,d2:1,e,b4:1,b4:0,d2:1,d2:1,d2:1,s2:0,d2:0,s2:1,e"),
            new Riddle("B43", "B", false, 7, 6, 6,
                    new int[]{2,3},
                    "c2:3,d2:0,c2:3,c2:3,d2:0,b4:1,b4:1,c2:3,lg:0,b4:1,b4:1,c2:1,c2:2,c2:1,c2:0,d2:1,b4:0,b4:1,b4:1,d2:0,c2:1,d2:1,b4:0,d2:1,d2:0,d2:1,b4:1,b4:0,d2:0,d2:0"),
            new Riddle("B44", "B", false, 10, 5, 4,
                    new int[]{1,3},
                    "c2:0,d2:0,d2:0,d2:1,d2:1,c2:1,c2:3,c2:1,d2:0,d2:0,b4:0,d2:0,c2:0,lg:0,d2:1,b4:1"),
            new Riddle("B45", "B", false, 8, 7, 6,
                    new int[]{4,5},
                    "b4:0,d2:1,b4:0,s2:1,b4:0,d2:1,d2:1,d2:1,lg:0,b4:0,s2:1,s2:1,d2:0,s2:1,d2:0,d2:1,s2:1,s2:0,b4:1,s2:0,b4:0,b4:1,s2:1,s2:1,b4:1,s2:1,d2:1,s2:0,s2:1,b4:0,s2:0,d2:1,d2:0,d2:1,d2:0,b4:0"),
            new Riddle("B46", "B", false, 8, 5, 5,
                    new int[]{3},
                    "s2:0,lg:0,c2:3,c2:2,s2:0,d2:1,s2:1,a3:1,s2:1,c2:0,a3:2,s2:1,a3:0,a3:2,b4:1,a3:2,c2:3,s2:0,c2:3,d2:1"),
            new Riddle("B47", "B", false, 7, 7, 6,
                    new int[]{2,4},
                    "d2:0,d2:1,d2:1,d2:0,b4:0,d2:1,e,b4:1,d2:1,d2:0,d2:1,b4:1,b4:0,b4:1,d2:1,b4:0,d2:1,e,d2:1,e,d2:0,b4:0,d2:0,d2:1,d2:1,e,d2:0,b4:1,d2:1,lg:0,b4:0,b4:1,b4:1,d2:1,d2:0,e"),
            new Riddle("B48", "B", false, 8, 6, 5,
                    new int[]{3},
                    "b4:1,b4:0,d2:1,d2:0,a3:3,b4:1,b4:0,d2:1,a3:3,b4:1,a3:3,d2:1,b4:0,b4:0,d2:1,d2:1,a3:0,d2:1,d2:1,b4:1,d2:0,b4:1,a3:0,d2:1,lg:0"),
            new Riddle("B49", "B", false, 9, 7, 6,
                    new int[]{2,4},
                    "d2:1,d2:1,b4:0,d2:1,b4:0,b4:0,b4:0,b4:0,d2:1,d2:1,b4:0,b4:0,b4:0,b4:1,d2:0,d2:1,d2:0,d2:0,b4:0,d2:0,d2:1,b4:1,d2:0,b4:0,lg:0,d2:0,b4:0,d2:0,d2:1,b4:0,d2:1,d2:0,b4:1,d2:1,b4:0,d2:0"),

            // Serija C
            new Riddle("C1", "C", false, 10, 5, 5,
                    new int[]{3},
                    "lg:0,c2:3,b4:1,c2:3,c2:2,s2:1,d2:0,a3:2,d2:0,d2:0,s2:1,a3:0,b4:0,a3:1,d2:0,d2:1,s2:1,b4:0,s2:0,a3:1"),
            new Riddle("C2", "C", false, 9, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,d2:1,d2:1,d2:1,d2:1,d2:0,d2:1,d2:0,b4:0,b4:1,b4:0,d2:1,b4:1,d2:1,d2:0,d2:0,b4:0,d2:0,b4:0,b4:1,d2:0,b4:1,lg:0,d2:1,d2:1,b4:1,b4:0,b4:0,b4:1"),
            new Riddle("C3", "C", false, 9, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,b4:0,d2:1,b4:0,d2:1,lg:0,d2:1,d2:0,d2:1,b4:0,b4:0,d2:0,d2:1,b4:0,b4:0,d2:1,b4:0,d2:0,b4:0,b4:0,b4:1,d2:0,d2:0,d2:0,b4:0,d2:0,d2:1,b4:1,b4:0"),
            new Riddle("C4", "C", false, 9, 7, 6,
                    new int[]{2,4},
                    "b4:0,b4:0,d2:1,d2:1,d2:1,d2:1,b4:0,b4:0,d2:1,d2:1,b4:1,d2:0,d2:0,b4:1,d2:0,d2:1,d2:1,b4:0,d2:1,b4:0,b4:0,d2:0,d2:1,d2:0,lg:0,b4:0,b4:0,b4:1,d2:0,b4:1,b4:1,d2:0,b4:0,b4:0,d2:0,d2:1"),
            new Riddle("C5", "C", false, 9, 7, 6,
                    new int[]{3},
                    "b4:0,d2:0,e,d2:1,d2:1,d2:1,b4:1,b4:1,b4:1,d2:1,b4:0,b4:1,e,b4:1,lg:0,d2:1,d2:1,d2:1,b4:0,d2:0,d2:0,b4:1,e,b4:0,d2:0,d2:1,d2:0,d2:0,d2:0,e,d2:1,b4:0,d2:0,d2:0,b4:0,e"),
            new Riddle("C6", "C", false, 10, 5, 5,
                    new int[]{3},
                    "s2:1,c2:2,c2:3,c2:2,c2:1,d2:1,b4:1,s2:1,c2:3,c2:3,b4:0,s2:1,b4:1,s2:1,lg:0,b4:1,b4:0,b4:1,c2:2,c2:1"),
            new Riddle("C7", "C", false, 10, 6, 6,
                    new int[]{1},
                    "d2:0,b4:0,b4:1,b4:1,b4:1,lg:0,b4:0,d2:1,d2:1,b4:0,d2:0,d2:0,d2:0,b4:0,b4:0,b4:0,d2:1,b4:1,d2:1,d2:0,d2:0,d2:1,d2:0,d2:0,b4:0,d2:1,b4:1,b4:1,d2:0,b4:0"),
            new Riddle("C8", "C", false, 11, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,b4:1,b4:0,b4:0,d2:1,d2:0,d2:0,d2:0,b4:1,d2:0,d2:0,d2:0,d2:0,d2:1,d2:0,d2:0,d2:0,d2:1,d2:1,d2:1,d2:0,b4:0,b4:0,d2:1,b4:1,b4:0,lg:0,b4:1,b4:0"),
            new Riddle("C9", "C", false, 10, 5, 5,
                    new int[]{1,3},
                    "b4:0,d2:1,b4:1,d2:1,d2:0,lg:0,b4:1,a3:0,b4:0,b4:0,b4:1,d2:0,b4:0,d2:1,d2:0,b4:0,d2:1,a3:1,a3:0,b4:0"),
            new Riddle("C10", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:0,d2:1,b4:0,b4:0,d2:1,d2:0,d2:1,b4:1,b4:0,d2:0,d2:0,b4:1,d2:0,d2:1,d2:1,b4:0,d2:0,lg:0,b4:1,d2:1,b4:1,b4:0,b4:0,d2:0,d2:1,b4:1,b4:0,d2:0,b4:0,d2:0"),
            new Riddle("C11", "C", false, 9, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,b4:0,d2:1,d2:0,b4:1,lg:0,d2:1,d2:1,d2:0,b4:0,d2:1,b4:0,d2:1,b4:0,d2:0,d2:0,d2:0,b4:1,d2:0,d2:1,b4:1,d2:1,b4:1,b4:1,d2:1,d2:0,b4:0,d2:1,d2:1"),
            new Riddle("C12", "C", false, 9, 6, 6,
                    new int[]{1},
                    "b4:0,b4:1,b4:0,b4:1,b4:1,b4:1,b4:1,d2:1,d2:1,lg:0,b4:1,d2:1,d2:0,d2:1,d2:0,b4:1,b4:0,b4:0,d2:0,b4:0,d2:1,b4:0,b4:1,b4:1,d2:1,d2:0,d2:0,b4:1,b4:1,d2:0"),
            new Riddle("C13", "C", false, 9, 7, 7,
                    new int[]{0,5,6},
                    "d2:0,b4:1,b4:0,d2:1,d2:0,d2:1,d2:0,b4:1,b4:1,d2:0,d2:1,d2:1,b4:0,d2:0,b4:0,d2:1,b4:1,d2:0,b4:1,d2:0,b4:0,d2:1,b4:0,d2:1,b4:1,d2:0,b4:1,lg:0,d2:0,d2:1,b4:1,b4:0,b4:1,d2:0,d2:0,b4:1,b4:0,b4:0,d2:0,d2:0,d2:1,d2:0"),
            new Riddle("C14", "C", false, 9, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,b4:0,b4:1,b4:1,d2:1,lg:0,d2:0,d2:0,b4:0,d2:1,b4:0,d2:1,d2:0,d2:1,b4:0,d2:1,b4:0,d2:0,b4:1,b4:1,d2:1,b4:0,d2:0,d2:1,b4:1,b4:1,d2:0,d2:0,d2:1"),
            new Riddle("C15", "C", false, 7, 6, 6,
                    new int[]{0},
                    "b4:1,b4:0,d2:1,d2:1,b4:0,b4:0,b4:0,b4:1,b4:0,b4:0,b4:1,d2:0,d2:1,b4:0,d2:0,b4:1,b4:0,d2:0,b4:0,d2:0,d2:0,b4:1,b4:0,d2:1,lg:0,b4:0,d2:1,d2:1,b4:0,d2:0"),
            new Riddle("C16", "C", false, 10, 5, 5,
                    new int[]{1,3},
                    "b4:1,d2:0,d2:0,d2:0,a3:3,b4:0,a3:2,d2:0,d2:0,d2:1,d2:1,a3:1,a3:2,d2:0,d2:1,lg:0,b4:0,d2:1,d2:1,a3:1"),
            new Riddle("C17", "C", false, 9, 7, 7,
                    new int[]{0,4,5},
                    "b4:0,b4:0,d2:0,d2:0,b4:1,b4:0,b4:1,d2:0,d2:0,lg:0,d2:1,d2:0,b4:0,b4:1,d2:0,b4:1,d2:0,d2:0,d2:1,d2:0,d2:0,d2:1,d2:1,d2:0,d2:0,d2:0,d2:0,b4:0,b4:0,d2:0,b4:1,d2:1,b4:0,d2:1,d2:0,d2:1,d2:1,b4:0,b4:0,d2:0,b4:0,b4:0"),
            new Riddle("C18", "C", false, 7, 6, 6,
                    new int[]{1,5},
                    "d2:1,d2:1,s2:0,s2:0,s2:1,s2:1,d2:1,d2:0,d2:1,d2:1,d2:0,s2:1,s2:0,d2:0,s2:1,s2:0,lg:0,s2:1,s2:1,d2:1,s2:1,s2:0,d2:1,d2:0,d2:0,d2:1,s2:0,d2:0,s2:1,d2:0"),
            new Riddle("C19", "C", false, 10, 5, 5,
                    new int[]{1,3},
                    "a3:2,d2:0,d2:1,d2:0,b4:0,d2:0,b4:1,b4:0,b4:0,a3:3,lg:0,d2:0,d2:1,a3:0,b4:1,a3:0,a3:2,a3:2,d2:0,d2:0"),
            new Riddle("C20", "C", false, 10, 5, 5,
                    new int[]{3},
                    "c2:0,a3:3,b4:0,s2:0,b4:0,b4:0,s2:1,b4:1,c2:3,a3:3,b4:0,lg:0,b4:0,d2:0,b4:0,c2:0,s2:1,s2:0,b4:0,a3:0"),
            new Riddle("C21", "C", false, 10, 5, 5,
                    new int[]{3},
                    "b4:1,b4:0,a3:3,c2:1,s2:1,c2:3,b4:1,c2:2,d2:0,lg:0,s2:0,c2:1,c2:3,d2:1,b4:1,d2:1,a3:3,c2:2,a3:1,d2:0"),
            new Riddle("C22", "C", false, 8, 7, 6,
                    new int[]{4,5},
                    "d2:1,b4:0,b4:0,b4:0,b4:1,d2:1,s2:1,b4:1,b4:0,d2:1,b4:0,d2:1,b4:1,s2:0,d2:0,d2:1,d2:1,d2:0,s2:0,d2:0,d2:0,d2:1,b4:0,s2:1,d2:1,d2:0,d2:0,b4:0,s2:0,s2:0,d2:0,d2:0,lg:0,d2:0,b4:0,b4:1"),
            new Riddle("C23", "C", false, 11, 7, 7,
                    new int[]{2,4},
                    "b4:0,d2:1,d2:1,b4:0,d2:1,d2:1,b4:1,b4:0,b4:1,d2:0,b4:0,b4:1,d2:1,b4:1,b4:1,b4:0,b4:1,d2:0,b4:0,d2:1,b4:1,d2:0,b4:1,b4:0,b4:0,d2:0,d2:0,d2:1,b4:0,b4:0,d2:1,d2:1,d2:1,b4:0,b4:0,b4:0,b4:0,d2:0,lg:0,d2:0,d2:1,b4:0"),
            new Riddle("C24", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:0,d2:1,d2:0,b4:1,b4:1,b4:0,lg:0,d2:1,d2:1,d2:1,d2:0,b4:1,d2:1,b4:1,b4:1,b4:1,b4:1,b4:0,d2:0,b4:0,d2:0,b4:1,d2:1,b4:1,b4:1,d2:1,d2:0,d2:1,d2:0,b4:1"),
            new Riddle("C25", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:0,d2:1,b4:1,b4:0,b4:0,d2:0,d2:0,b4:0,d2:0,lg:0,d2:1,d2:0,d2:0,b4:0,b4:1,b4:1,d2:1,b4:1,d2:1,d2:1,d2:1,b4:0,d2:1,d2:0,d2:1,d2:1,b4:1,b4:1,d2:0,b4:0"),
            new Riddle("C26", "C", false, 12, 7, 7,
                    new int[]{2,4},
                    "lg:0,d2:0,d2:1,d2:0,d2:0,b4:0,d2:0,b4:1,d2:1,b4:1,d2:0,b4:1,d2:0,b4:1,b4:0,d2:0,d2:1,b4:0,d2:1,b4:1,b4:1,d2:0,b4:0,d2:0,d2:0,b4:1,d2:0,d2:0,d2:0,d2:0,b4:1,d2:1,b4:1,d2:0,b4:0,d2:1,b4:0,b4:1,d2:0,b4:0,d2:0,d2:0"),
            new Riddle("C27", "C", false, 10, 5, 5,
                    new int[]{3},
                    "b4:0,b4:1,c2:3,c2:1,c2:0,s2:0,d2:1,a3:1,b4:0,d2:0,c2:1,b4:1,s2:0,s2:1,d2:0,c2:2,a3:0,c2:0,d2:1,lg:0"),
            new Riddle("C28", "C", false, 10, 5, 5,
                    new int[]{1,3},
                    "lg:0,b4:1,d2:0,d2:0,b4:1,b4:0,d2:1,b4:0,a3:2,d2:1,b4:1,a3:3,d2:1,a3:0,b4:1,d2:1,d2:1,d2:0,a3:0,d2:1"),
            new Riddle("C29", "C", false, 7, 6, 6,
                    new int[]{0},
                    "d2:1,d2:1,d2:0,b4:1,d2:1,d2:0,b4:0,d2:0,d2:1,b4:0,d2:1,d2:1,d2:0,b4:0,d2:0,d2:0,d2:0,b4:0,d2:0,b4:0,d2:1,d2:1,b4:1,d2:0,d2:1,b4:0,b4:0,lg:0,d2:1,d2:1"),
            new Riddle("C30", "C", false, 11, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,d2:1,d2:1,d2:1,d2:1,lg:0,d2:1,d2:1,b4:1,b4:0,d2:1,b4:1,d2:1,d2:1,b4:0,d2:0,d2:0,b4:0,d2:0,d2:1,b4:0,d2:0,d2:1,b4:0,b4:0,d2:0,d2:1,d2:0,b4:1"),
            new Riddle("C31", "C", false, 9, 7, 7,
                    new int[]{0,5,6},
                    "lg:0,d2:1,d2:0,b4:1,b4:1,d2:1,d2:0,d2:0,d2:1,d2:1,d2:0,d2:0,b4:0,b4:1,b4:0,d2:1,d2:0,b4:1,d2:0,d2:1,d2:1,d2:1,d2:1,b4:1,d2:1,d2:0,d2:1,b4:0,b4:0,b4:0,b4:0,d2:1,b4:1,b4:0,b4:0,d2:1,b4:0,d2:0,d2:1,d2:1,d2:0,d2:1"),
            new Riddle("C32", "C", false, 9, 7, 6,
                    new int[]{2,5},
                    "d2:1,b4:0,b4:1,d2:0,b4:1,d2:0,d2:0,b4:0,b4:0,d2:0,b4:0,d2:0,d2:1,b4:0,d2:0,d2:0,b4:0,e,d2:0,b4:0,d2:0,d2:0,e,e,d2:1,lg:0,d2:1,b4:0,d2:0,e,e,b4:0,b4:1,b4:1,d2:0,b4:1"),
            new Riddle("C33", "C", false, 11, 6, 6,
                    new int[]{1},
                    "b4:0,d2:1,b4:1,d2:0,d2:0,lg:0,b4:0,d2:0,d2:1,b4:0,d2:1,d2:0,d2:0,d2:0,b4:1,b4:0,d2:0,d2:0,d2:1,b4:1,b4:1,d2:1,b4:1,b4:0,b4:0,b4:1,d2:0,b4:1,d2:0,d2:0"),
            new Riddle("C34", "C", false, 10, 7, 7,
                    new int[]{0,4,5},
                    "d2:1,b4:1,d2:1,d2:0,d2:0,b4:1,b4:1,d2:0,b4:0,b4:0,d2:1,d2:0,b4:0,d2:1,d2:0,b4:1,b4:0,b4:0,d2:1,d2:0,lg:0,d2:1,b4:1,b4:1,d2:0,d2:0,d2:0,b4:0,d2:0,d2:0,d2:0,d2:0,b4:1,b4:0,d2:0,b4:1,b4:1,b4:1,d2:0,d2:0,d2:1,b4:1"),
            new Riddle("C35", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:1,d2:1,d2:0,d2:1,d2:1,b4:0,d2:1,d2:0,d2:0,d2:0,d2:0,b4:1,d2:0,d2:1,b4:0,b4:1,b4:1,b4:1,d2:1,d2:1,d2:1,b4:1,d2:1,lg:0,d2:1,d2:1,d2:0,b4:1,d2:0,d2:0"),
            new Riddle("C36", "C", false, 9, 7, 7,
                    new int[]{0,5,6},
                    "d2:0,d2:1,d2:1,d2:0,d2:0,d2:0,d2:1,b4:1,d2:0,d2:1,d2:1,b4:0,d2:0,b4:0,d2:1,b4:1,b4:1,d2:1,b4:1,d2:1,d2:0,b4:1,b4:1,lg:0,d2:1,b4:1,b4:0,d2:0,b4:0,d2:1,b4:1,b4:1,d2:1,d2:1,b4:1,d2:1,d2:1,d2:0,d2:0,d2:1,b4:1,d2:1"),
            new Riddle("C37", "C", false, 8, 7, 6,
                    new int[]{4,5},
                    "s2:0,b4:0,d2:1,b4:0,d2:0,s2:1,s2:1,d2:0,b4:0,s2:0,d2:0,d2:0,b4:0,s2:0,s2:1,s2:0,b4:1,s2:0,d2:0,d2:1,s2:1,b4:0,b4:0,d2:1,b4:0,b4:0,lg:0,b4:1,b4:0,b4:1,b4:1,b4:0,d2:0,s2:0,d2:0,d2:1"),
            new Riddle("C38", "C", false, 10, 5, 5,
                    new int[]{3},
                    "c2:2,d2:0,s2:1,c2:2,b4:1,s2:1,c2:3,c2:0,a3:3,a3:3,a3:2,s2:0,d2:1,d2:0,s2:0,c2:1,c2:0,a3:0,s2:1,lg:0"),
            new Riddle("C39", "C", false, 8, 7, 6,
                    new int[]{4,5},
                    "b4:0,b4:0,d2:0,s2:0,b4:0,d2:1,b4:1,d2:1,d2:0,s2:0,b4:0,d2:1,d2:1,lg:0,d2:1,d2:1,b4:1,d2:1,d2:0,b4:0,d2:0,b4:1,b4:1,b4:1,d2:0,d2:1,s2:0,s2:0,b4:1,d2:1,s2:1,d2:1,b4:0,s2:1,d2:1,d2:1"),
            new Riddle("C40", "C", false, 10, 5, 5,
                    new int[]{3},
                    "s2:1,lg:0,c2:3,d2:0,b4:0,d2:0,s2:1,d2:1,a3:1,b4:0,d2:1,b4:1,a3:2,c2:0,d2:1,s2:1,a3:1,b4:1,s2:0,d2:0"),
            new Riddle("C41", "C", false, 9, 7, 7,
                    new int[]{0,4,5},
                    "b4:0,b4:0,d2:0,b4:0,d2:0,b4:1,d2:1,d2:0,b4:0,b4:0,d2:0,d2:0,d2:1,b4:0,d2:0,d2:0,d2:1,b4:1,b4:1,d2:1,d2:1,d2:1,b4:0,lg:0,d2:0,b4:0,b4:1,b4:0,b4:1,b4:1,d2:0,d2:0,d2:1,d2:1,d2:1,b4:1,d2:1,b4:1,d2:0,d2:0,d2:1,d2:0"),
            new Riddle("C42", "C", false, 10, 5, 5,
                    new int[]{3},
                    "d2:0,b4:0,c2:1,b4:1,c2:0,a3:3,d2:1,s2:1,d2:1,c2:0,b4:1,b4:0,d2:1,s2:0,c2:2,lg:0,b4:0,s2:1,d2:0,d2:0"),
            new Riddle("C43", "C", false, 10, 7, 7,
                    new int[]{2,4},
                    "d2:1,d2:0,d2:0,b4:1,b4:0,b4:0,b4:1,b4:1,d2:0,b4:1,b4:1,d2:1,b4:1,d2:1,b4:1,b4:1,b4:0,d2:0,d2:1,d2:1,b4:1,d2:0,d2:0,d2:1,b4:0,d2:1,b4:1,b4:1,d2:0,b4:0,b4:1,b4:0,d2:0,b4:1,d2:1,d2:1,lg:0,d2:1,b4:1,d2:1,d2:0,d2:0"),
            new Riddle("C44", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:1,d2:0,b4:1,b4:1,d2:1,d2:1,d2:0,d2:1,b4:0,b4:0,d2:0,b4:0,lg:0,b4:0,b4:1,d2:1,d2:0,d2:1,b4:0,b4:1,d2:0,b4:1,b4:0,d2:0,b4:1,d2:1,d2:1,d2:1,d2:0,b4:0"),
            new Riddle("C45", "C", false, 10, 6, 6,
                    new int[]{1},
                    "b4:0,d2:1,b4:0,d2:1,b4:1,d2:0,d2:0,d2:1,d2:0,b4:1,d2:1,d2:1,d2:1,b4:0,b4:0,d2:1,b4:1,b4:1,b4:1,d2:0,b4:0,b4:0,b4:1,d2:1,b4:1,d2:1,lg:0,d2:0,d2:1,d2:0"),
            new Riddle("C46", "C", false, 7, 6, 6,
                    new int[]{1,5},
                    "s2:1,s2:1,d2:0,d2:0,d2:0,d2:0,lg:0,d2:1,s2:0,d2:1,d2:0,d2:1,d2:1,s2:1,d2:1,d2:1,d2:0,d2:0,s2:0,s2:1,d2:1,s2:0,s2:1,d2:1,d2:0,d2:0,d2:1,s2:1,s2:0,s2:1"),
            new Riddle("C47", "C", false, 10, 5, 5,
                    new int[]{1,3},
                    "b4:0,b4:1,b4:0,b4:1,lg:0,d2:0,b4:1,b4:0,d2:1,a3:0,a3:1,b4:1,a3:0,b4:0,b4:0,a3:1,a3:0,d2:1,b4:0,d2:0"),
            new Riddle("C48", "C", false, 10, 6, 6,
                    new int[]{1},
                    "d2:0,d2:0,d2:0,b4:0,d2:1,d2:0,b4:0,d2:1,d2:0,b4:0,b4:1,b4:0,d2:0,b4:1,d2:1,b4:0,b4:1,b4:1,b4:1,d2:1,d2:0,d2:0,d2:1,d2:1,b4:0,b4:0,b4:1,b4:1,b4:0,lg:0"),
            new Riddle("C49", "C", false, 10, 7, 7,
                    new int[]{2,4},
                    "d2:1,b4:1,d2:1,d2:1,b4:0,d2:0,d2:1,d2:1,b4:1,d2:1,b4:0,d2:1,b4:1,d2:1,d2:1,d2:0,d2:0,d2:0,d2:0,d2:1,b4:1,b4:0,b4:0,b4:1,d2:1,d2:0,b4:1,d2:0,d2:0,d2:0,d2:0,b4:1,d2:1,b4:1,d2:0,b4:1,b4:1,d2:1,d2:1,lg:0,d2:1,d2:0"),

            // Serija D
            new Riddle("D1", "D", false, 11, 6, 5,
                    new int[]{1},
                    "d2:0,d2:0,c2:1,b4:1,c2:3,d2:0,a3:2,d2:1,e,a3:1,d2:1,d2:0,e,d2:0,b4:1,d2:0,b4:1,d2:1,lg:0,b4:1,d2:0,e,b4:1,c2:2,a3:0"),
            new Riddle("D2", "D", false, 12, 7, 6,
                    new int[]{0,2,4,5},
                    "d2:0,d2:1,b4:0,d2:1,d2:1,a3:3,e,d2:1,a3:1,e,e,b4:1,b4:0,b4:0,d2:0,d2:1,d2:1,a3:0,c2:3,e,d2:0,b4:1,d2:0,b4:1,b4:1,b4:0,lg:0,d2:0,b4:0,d2:1,b4:1,b4:0,d2:0,b4:1,b4:1,e"),
            new Riddle("D3", "D", false, 11, 6, 5,
                    new int[]{1,3},
                    "b4:0,b4:1,c2:3,d2:0,d2:0,d2:1,d2:1,c2:3,d2:0,b4:1,d2:1,d2:0,d2:0,d2:1,d2:1,b4:0,c2:3,d2:0,lg:0,d2:0,d2:0,b4:1,b4:0,b4:1,a3:1"),
            new Riddle("D4", "D", false, 11, 7, 6,
                    new int[]{0,3,5},
                    "a3:3,d2:1,d2:0,d2:1,b4:0,d2:0,d2:1,a3:1,d2:0,d2:0,d2:0,b4:0,d2:0,c2:3,b4:0,c2:1,b4:0,d2:1,d2:1,b4:1,d2:0,b4:1,b4:1,b4:1,d2:1,b4:0,d2:0,b4:1,b4:0,d2:1,lg:0,b4:1,d2:1,b4:0,d2:1,d2:0"),
            new Riddle("D5", "D", false, 10, 6, 7,
                    new int[]{2,5,6},
                    "c2:0,d2:0,b4:1,b4:1,b4:1,b4:0,b4:1,b4:1,c2:0,d2:1,d2:1,d2:1,d2:0,d2:0,lg:0,d2:1,b4:0,d2:1,d2:0,d2:0,b4:0,d2:0,d2:0,c2:2,d2:1,b4:1,e,d2:1,b4:0,d2:0,b4:1,b4:1,d2:0,d2:0,b4:0"),
            new Riddle("D6", "D", false, 10, 7, 6,
                    new int[]{1,2},
                    "e,d2:1,d2:1,b4:1,b4:1,d2:0,d2:1,d2:1,d2:1,d2:1,d2:1,b4:1,d2:0,b4:1,b4:1,b4:1,d2:1,d2:1,d2:0,c2:1,d2:0,d2:1,d2:1,d2:0,d2:0,a3:0,d2:1,d2:1,d2:1,d2:0,d2:1,b4:0,b4:1,b4:1,lg:0,c2:1"),
            new Riddle("D7", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:1,b4:1,d2:0,a3:2,d2:0,d2:0,e,d2:1,b4:0,a3:1,d2:1,b4:0,d2:1,b4:1,e,d2:0,b4:1,d2:0,d2:0,d2:0,d2:0,b4:0,c2:1,b4:1,d2:1,d2:1,d2:0,b4:0,b4:0,b4:0,d2:1,d2:1,lg:0,b4:1,d2:0,d2:1,b4:1,b4:1,d2:1,d2:1,d2:1,d2:0"),
            new Riddle("D8", "D", false, 10, 6, 7,
                    new int[]{4},
                    "lg:0,e,c2:3,b4:1,d2:1,b4:0,d2:0,d2:1,d2:1,c2:2,d2:1,e,b4:1,d2:0,d2:0,d2:1,d2:0,b4:1,b4:1,d2:0,b4:0,b4:1,b4:0,b4:1,d2:1,d2:0,d2:0,c2:3,d2:0,b4:1,d2:1,b4:0,d2:1,b4:0,d2:1"),
            new Riddle("D9", "D", false, 10, 7, 7,
                    new int[]{1,3,4},
                    "d2:0,d2:1,d2:1,a3:2,b4:0,b4:0,d2:1,b4:0,d2:0,d2:0,c2:0,d2:0,b4:0,b4:0,b4:1,b4:1,lg:0,d2:1,e,e,b4:0,d2:1,b4:0,d2:0,b4:0,b4:1,a3:1,d2:0,b4:1,d2:1,d2:0,e,d2:1,d2:1,b4:1,d2:1,b4:1,e,b4:0,b4:1,c2:1,b4:0"),
            new Riddle("D10", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "b4:0,c2:0,b4:1,d2:0,d2:0,d2:0,e,d2:1,b4:1,d2:1,d2:1,b4:1,d2:1,d2:0,d2:0,d2:0,d2:0,d2:0,b4:1,d2:1,b4:1,d2:0,b4:0,b4:0,d2:0,b4:1,b4:1,c2:1,d2:1,b4:1,d2:0,b4:0,b4:0,b4:0,lg:0,a3:1"),
            new Riddle("D11", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "b4:1,d2:0,d2:1,b4:0,b4:0,b4:0,b4:1,b4:0,d2:0,b4:1,b4:1,b4:0,b4:1,b4:1,a3:2,b4:0,d2:0,b4:0,a3:1,d2:1,d2:1,d2:1,d2:1,e,d2:1,b4:1,d2:1,b4:1,b4:1,d2:1,b4:0,lg:0,d2:0,e,c2:1,d2:1,b4:0,d2:1,d2:1,b4:0,b4:1,d2:1"),
            new Riddle("D12", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:1,d2:1,d2:1,a3:2,d2:0,d2:1,d2:0,b4:0,d2:0,d2:0,d2:1,d2:0,b4:1,b4:0,d2:1,b4:0,b4:0,d2:1,d2:1,d2:1,d2:1,e,d2:1,d2:1,d2:0,e,b4:1,a3:0,b4:0,a3:2,b4:1,lg:0,d2:0,b4:1,d2:0,b4:1,d2:1,d2:0,d2:0,b4:1,d2:1,b4:1"),
            new Riddle("D13", "D", false, 11, 7, 6,
                    new int[]{1,2},
                    "d2:0,d2:1,b4:1,d2:0,d2:1,b4:0,d2:1,b4:1,d2:1,b4:1,d2:0,d2:0,e,d2:0,d2:1,d2:0,b4:0,b4:1,d2:1,d2:0,c2:1,c2:3,d2:0,b4:1,d2:0,b4:0,b4:0,d2:1,d2:1,d2:0,d2:1,d2:1,b4:0,c2:3,lg:0,b4:1"),
            new Riddle("D14", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:1,b4:1,d2:1,b4:0,d2:1,d2:1,d2:0,d2:0,b4:0,d2:0,b4:1,b4:0,b4:0,b4:1,b4:1,b4:1,d2:0,b4:0,d2:0,d2:0,c2:1,d2:1,d2:1,d2:1,e,b4:0,d2:0,c2:1,d2:1,lg:0,b4:0,b4:0,d2:0,b4:0,d2:1,b4:0,d2:1,d2:0,b4:1,d2:0,a3:2,e"),
            new Riddle("D15", "D", false, 12, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,b4:0,b4:1,d2:0,d2:0,d2:0,b4:0,d2:0,d2:1,d2:0,b4:0,d2:0,b4:0,b4:1,d2:0,b4:1,d2:1,b4:0,d2:0,b4:0,d2:1,b4:0,a3:0,b4:0,d2:1,d2:1,d2:1,e,e,d2:1,a3:2,a3:0,d2:1,lg:0,b4:0,d2:1,b4:1,b4:1,b4:0,d2:0,d2:1,d2:1"),
            new Riddle("D16", "D", false, 11, 6, 7,
                    new int[]{0,1,6},
                    "b4:0,d2:1,d2:1,b4:1,e,d2:1,d2:0,d2:0,d2:1,b4:1,d2:0,d2:1,d2:0,b4:1,e,lg:0,d2:0,a3:0,c2:0,d2:0,d2:1,d2:1,d2:0,d2:0,b4:0,b4:1,b4:0,b4:1,e,d2:0,b4:1,c2:2,e,b4:1,d2:1"),
            new Riddle("D17", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,d2:1,b4:1,d2:1,d2:1,d2:1,d2:1,d2:1,e,d2:1,b4:1,b4:1,b4:1,d2:0,lg:0,d2:1,b4:0,b4:0,b4:0,b4:0,b4:1,d2:1,a3:1,d2:0,b4:1,b4:1,a3:2,d2:0,d2:1,b4:0,d2:0,b4:1,d2:1,d2:0,b4:1,d2:1,d2:1,b4:1,a3:2,d2:0,e,b4:1"),
            new Riddle("D18", "D", false, 12, 7, 7,
                    new int[]{1,4,5},
                    "b4:1,b4:0,b4:0,d2:1,d2:0,b4:0,b4:1,d2:0,b4:0,b4:1,d2:1,b4:1,d2:0,b4:0,b4:1,b4:1,e,b4:0,lg:0,a3:0,d2:0,d2:1,b4:0,b4:1,d2:1,d2:0,b4:1,d2:0,d2:0,b4:0,d2:1,d2:1,d2:0,d2:0,e,c2:1,d2:0,b4:0,a3:3,d2:0,b4:0,b4:1"),
            new Riddle("D19", "D", false, 10, 8, 7,
                    new int[]{4,5},
                    "d2:1,d2:1,d2:0,d2:1,b4:1,d2:1,d2:1,b4:1,lg:0,d2:1,b4:0,b4:0,d2:1,e,d2:1,a3:3,d2:1,b4:1,a3:0,d2:1,e,e,d2:1,e,a3:1,e,d2:1,d2:0,b4:0,b4:0,d2:1,d2:1,d2:1,e,b4:1,d2:0,b4:0,e,e,d2:0,b4:1,d2:1,d2:0,d2:1,b4:0,e,b4:0,b4:1,d2:1"),
            new Riddle("D20", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "b4:0,b4:1,d2:1,d2:0,d2:1,d2:1,b4:0,b4:1,d2:1,b4:1,d2:1,b4:1,c2:1,b4:0,d2:0,b4:1,d2:0,b4:1,c2:3,d2:1,d2:0,d2:0,b4:1,b4:0,a3:3,d2:0,d2:0,d2:1,b4:0,d2:0,b4:0,b4:1,b4:1,d2:1,b4:0,lg:0,d2:0,d2:0,b4:1,d2:0,e,e"),
            new Riddle("D21", "D", false, 12, 7, 6,
                    new int[]{0,3,5},
                    "a3:0,b4:0,d2:1,d2:0,d2:0,d2:0,b4:0,lg:0,d2:0,b4:1,d2:1,b4:0,b4:1,b4:0,d2:1,b4:1,d2:0,c2:2,b4:0,d2:1,d2:0,d2:1,b4:1,d2:1,a3:3,d2:1,b4:0,d2:1,a3:3,d2:0,d2:0,d2:1,d2:1,b4:0,d2:0,b4:0"),
            new Riddle("D22", "D", false, 10, 7, 6,
                    new int[]{1,2},
                    "d2:0,b4:0,b4:1,d2:0,d2:0,d2:1,d2:1,d2:1,d2:1,d2:1,d2:1,lg:0,d2:1,b4:1,d2:0,b4:0,c2:3,e,b4:1,c2:2,a3:0,b4:0,b4:0,b4:1,b4:1,b4:1,b4:0,d2:0,b4:1,d2:0,b4:1,d2:1,d2:0,d2:1,b4:0,b4:0"),
            new Riddle("D23", "D", false, 11, 7, 6,
                    new int[]{0,3,5},
                    "b4:1,b4:0,lg:0,d2:0,b4:0,d2:0,b4:1,d2:0,d2:1,a3:1,d2:1,d2:1,b4:0,d2:1,d2:1,b4:0,b4:0,b4:0,d2:1,c2:2,b4:0,c2:2,d2:1,d2:1,d2:0,c2:2,b4:0,d2:0,b4:1,b4:1,b4:0,b4:1,d2:0,d2:0,d2:0,b4:1"),
            new Riddle("D24", "D", false, 12, 6, 7,
                    new int[]{0,1,6},
                    "c2:2,b4:1,a3:1,d2:1,b4:0,d2:0,d2:1,e,d2:1,d2:0,d2:0,b4:1,b4:1,d2:0,d2:0,d2:0,d2:1,b4:0,b4:0,d2:0,e,lg:0,d2:0,d2:0,d2:0,d2:0,b4:0,e,d2:0,d2:0,b4:1,e,b4:0,c2:0,d2:1"),
            new Riddle("D25", "D", false, 10, 8, 7,
                    new int[]{1,3,4},
                    "b4:1,a3:0,b4:0,d2:0,b4:0,b4:0,d2:1,b4:1,d2:1,d2:1,b4:1,b4:1,d2:1,d2:0,b4:0,b4:1,b4:0,d2:1,b4:0,b4:0,d2:1,d2:1,c2:0,b4:0,b4:1,d2:0,d2:0,b4:0,b4:0,d2:1,d2:0,b4:0,a3:1,b4:1,d2:0,d2:0,d2:1,b4:1,b4:1,a3:2,e,b4:1,lg:0,d2:0,d2:1,e,b4:0,d2:1,b4:1"),
            new Riddle("D26", "D", false, 12, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,c2:2,b4:0,d2:0,d2:0,d2:0,d2:1,d2:1,d2:1,d2:1,d2:0,d2:1,d2:1,e,b4:1,b4:0,e,d2:1,d2:1,a3:2,d2:1,d2:0,d2:0,b4:0,d2:1,b4:0,b4:0,b4:0,d2:0,lg:0,b4:1,b4:1,b4:1,b4:1,d2:0,b4:1,d2:1,b4:1,c2:0,d2:0,d2:1,b4:1"),
            new Riddle("D27", "D", false, 10, 7, 7,
                    new int[]{4},
                    "b4:1,d2:0,e,b4:1,b4:1,b4:0,lg:0,e,d2:0,b4:1,b4:0,c2:1,d2:0,c2:3,e,d2:0,d2:0,e,e,d2:1,d2:1,d2:1,b4:1,b4:0,b4:1,d2:0,a3:2,d2:1,d2:0,d2:1,b4:1,d2:0,d2:0,d2:1,b4:1,a3:2,d2:1,d2:1,b4:0,d2:1,d2:1,d2:0"),
            new Riddle("D28", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "d2:1,b4:0,d2:0,d2:0,d2:0,b4:0,d2:1,lg:0,b4:1,b4:0,b4:0,c2:2,b4:0,b4:1,b4:0,d2:1,d2:0,d2:1,d2:0,d2:0,d2:0,d2:0,a3:0,b4:1,c2:3,b4:1,b4:1,d2:1,e,b4:0,b4:0,b4:0,b4:1,b4:0,b4:1,d2:1"),
            new Riddle("D29", "D", false, 10, 7, 6,
                    new int[]{1,2},
                    "d2:1,b4:0,d2:1,c2:0,d2:0,d2:0,d2:1,d2:0,b4:1,b4:0,b4:0,b4:0,e,d2:0,d2:0,c2:3,b4:0,lg:0,d2:0,d2:1,a3:2,d2:1,d2:0,d2:0,b4:1,b4:0,d2:0,d2:1,d2:1,b4:1,d2:0,b4:0,b4:1,d2:0,b4:1,b4:1"),
            new Riddle("D30", "D", false, 11, 6, 7,
                    new int[]{4},
                    "b4:0,lg:0,a3:1,d2:0,d2:1,b4:1,d2:1,d2:1,b4:1,e,b4:0,b4:0,d2:0,d2:0,d2:1,b4:1,b4:1,d2:1,e,b4:0,d2:1,b4:0,d2:0,d2:1,c2:3,b4:1,b4:1,d2:1,b4:1,d2:0,d2:1,d2:0,d2:1,d2:1,a3:2"),
            new Riddle("D31", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "lg:0,d2:0,b4:0,b4:0,d2:0,b4:0,a3:2,d2:0,b4:0,d2:1,b4:1,b4:1,d2:1,d2:0,d2:1,a3:0,b4:1,b4:0,d2:0,e,b4:0,d2:0,d2:1,d2:1,b4:1,b4:0,d2:0,b4:0,b4:0,b4:0,b4:1,d2:1,b4:0,b4:1,a3:1,b4:0"),
            new Riddle("D32", "D", false, 10, 7, 7,
                    new int[]{2,3},
                    "e,d2:1,b4:0,d2:1,d2:0,d2:0,d2:1,e,d2:1,d2:0,e,c2:3,b4:0,d2:1,b4:0,b4:0,e,d2:1,d2:0,b4:1,b4:1,b4:1,lg:0,a3:3,d2:0,b4:0,c2:1,b4:0,d2:0,e,c2:3,b4:0,d2:1,d2:1,b4:1,d2:1,b4:0,d2:0,e,b4:1,d2:1,b4:0"),
            new Riddle("D33", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,d2:0,e,d2:0,d2:1,b4:0,d2:0,b4:0,b4:1,b4:0,d2:1,d2:0,d2:1,b4:1,d2:0,d2:1,b4:1,b4:0,a3:2,e,b4:0,b4:0,d2:1,d2:0,d2:0,b4:0,b4:1,c2:2,b4:0,d2:0,d2:0,d2:0,a3:2,d2:1,d2:1,b4:1,d2:1,b4:1,lg:0,b4:1,d2:0,d2:0"),
            new Riddle("D34", "D", false, 11, 7, 6,
                    new int[]{1,2},
                    "b4:1,d2:1,b4:1,d2:1,d2:1,b4:1,d2:1,e,c2:3,d2:0,d2:0,b4:0,d2:0,b4:1,c2:0,b4:1,b4:1,d2:1,d2:0,d2:1,d2:1,d2:1,d2:0,d2:0,d2:0,d2:1,b4:1,b4:1,d2:1,d2:1,b4:0,b4:0,b4:0,a3:2,d2:1,lg:0"),
            new Riddle("D35", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,d2:0,e,b4:0,d2:0,b4:0,d2:0,d2:0,b4:1,d2:1,d2:0,a3:3,d2:1,d2:0,b4:1,b4:1,b4:0,b4:0,d2:1,b4:0,lg:0,b4:1,d2:0,b4:0,d2:1,b4:1,d2:1,a3:2,b4:1,b4:0,b4:1,b4:1,b4:1,b4:0,d2:0,e,d2:1,a3:2,d2:1,b4:0,b4:0,b4:1"),
            new Riddle("D36", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "d2:0,b4:1,b4:1,lg:0,b4:1,d2:0,c2:3,d2:0,d2:0,b4:1,b4:0,b4:1,d2:0,b4:0,d2:1,b4:1,b4:1,b4:1,d2:0,d2:0,b4:0,b4:0,d2:0,b4:1,d2:1,d2:1,d2:1,b4:0,b4:1,d2:0,a3:3,e,d2:0,c2:1,b4:1,d2:1"),
            new Riddle("D37", "D", false, 11, 7, 7,
                    new int[]{1,4,5},
                    "d2:0,b4:0,d2:0,a3:0,d2:0,d2:1,d2:0,d2:1,b4:0,d2:0,b4:0,d2:1,d2:1,b4:0,d2:1,d2:1,d2:0,b4:0,d2:1,c2:2,d2:1,d2:1,d2:1,e,c2:2,d2:1,b4:1,b4:1,b4:0,d2:0,b4:0,e,d2:0,b4:0,lg:0,d2:1,b4:0,b4:1,d2:1,b4:0,b4:0,b4:0"),
            new Riddle("D38", "D", false, 11, 7, 6,
                    new int[]{1,2},
                    "d2:1,d2:0,d2:0,b4:0,b4:1,b4:0,d2:1,d2:1,d2:0,d2:0,c2:0,b4:1,d2:1,a3:1,d2:1,b4:1,d2:1,lg:0,b4:0,d2:1,c2:0,d2:1,d2:0,d2:1,b4:0,e,d2:1,b4:1,d2:1,d2:0,b4:0,d2:1,d2:1,b4:1,d2:1,d2:1"),
            new Riddle("D39", "D", false, 12, 7, 6,
                    new int[]{2,4},
                    "d2:0,d2:1,d2:0,d2:1,b4:1,b4:0,d2:1,b4:1,b4:1,b4:1,d2:0,d2:1,b4:0,d2:0,c2:0,d2:1,b4:1,d2:1,d2:1,c2:0,b4:1,d2:1,d2:0,b4:1,a3:1,b4:1,d2:1,d2:0,d2:1,e,lg:0,b4:1,d2:0,d2:0,d2:1,d2:0"),
            new Riddle("D40", "D", false, 10, 6, 7,
                    new int[]{2,5},
                    "b4:1,d2:1,d2:1,b4:1,a3:3,d2:0,b4:0,b4:0,d2:1,d2:0,b4:0,c2:2,d2:1,d2:1,b4:0,b4:0,d2:1,d2:0,b4:1,b4:1,a3:3,e,d2:0,d2:1,b4:1,d2:1,d2:0,b4:1,d2:1,lg:0,d2:1,c2:3,b4:0,d2:1,d2:1"),
            new Riddle("D41", "D", false, 11, 7, 7,
                    new int[]{5},
                    "d2:0,d2:1,b4:1,d2:0,d2:0,d2:0,e,b4:1,d2:1,d2:1,e,c2:2,a3:3,e,b4:0,b4:1,e,b4:1,d2:1,b4:0,d2:0,d2:0,b4:1,b4:1,a3:2,d2:0,d2:0,d2:0,d2:0,d2:1,b4:1,d2:0,c2:1,e,d2:0,d2:1,b4:0,e,b4:1,lg:0,b4:1,b4:1"),
            new Riddle("D42", "D", false, 11, 7, 7,
                    new int[]{2,5,6},
                    "d2:0,e,b4:1,d2:0,b4:1,d2:0,a3:2,c2:1,d2:1,c2:3,b4:1,b4:1,d2:1,d2:1,e,b4:0,d2:0,d2:0,d2:1,b4:0,lg:0,b4:1,d2:0,a3:0,b4:1,b4:0,b4:0,e,b4:0,b4:0,d2:1,b4:0,b4:1,b4:1,d2:1,b4:0,d2:0,b4:0,b4:0,d2:0,d2:0,d2:0"),
            new Riddle("D43", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "b4:1,d2:1,d2:0,c2:0,d2:0,d2:1,a3:2,d2:1,b4:1,b4:1,b4:0,b4:1,d2:1,b4:1,b4:0,b4:1,b4:0,d2:0,b4:0,c2:0,d2:1,d2:0,b4:1,b4:0,d2:1,d2:0,d2:0,b4:1,d2:1,d2:0,e,d2:1,d2:1,b4:0,lg:0,b4:1"),
            new Riddle("D44", "D", false, 11, 7, 6,
                    new int[]{1,2},
                    "b4:0,b4:1,c2:2,d2:1,b4:0,d2:0,d2:1,d2:0,b4:1,d2:0,b4:0,d2:1,c2:2,b4:0,a3:1,b4:1,e,d2:0,b4:0,d2:1,b4:0,b4:1,lg:0,d2:1,d2:0,b4:1,d2:1,b4:1,b4:1,d2:0,b4:0,b4:1,b4:0,d2:1,b4:1,d2:0"),
            new Riddle("D45", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "d2:0,d2:0,d2:0,b4:0,b4:0,d2:0,c2:0,d2:0,d2:1,b4:1,b4:0,b4:1,d2:0,b4:1,b4:1,c2:3,d2:0,b4:0,b4:1,d2:1,b4:0,b4:1,d2:1,d2:1,b4:1,b4:1,b4:1,d2:1,d2:1,b4:0,d2:1,e,c2:1,b4:0,b4:0,lg:0"),
            new Riddle("D46", "D", false, 10, 7, 7,
                    new int[]{2,5,6},
                    "b4:1,c2:3,d2:0,d2:0,d2:1,a3:3,d2:1,d2:1,b4:1,d2:0,b4:1,b4:0,b4:1,d2:0,d2:0,b4:1,b4:0,c2:2,d2:0,d2:1,d2:0,b4:1,b4:0,b4:1,b4:0,e,d2:0,lg:0,a3:2,d2:1,b4:0,b4:1,d2:1,d2:0,b4:1,d2:1,e,e,d2:1,b4:1,d2:1,b4:1"),
            new Riddle("D47", "D", false, 11, 7, 6,
                    new int[]{2,4},
                    "b4:1,d2:0,d2:1,d2:0,d2:1,b4:0,d2:0,d2:1,b4:1,b4:1,d2:0,d2:1,d2:0,d2:0,c2:3,d2:0,d2:0,d2:0,b4:0,d2:1,b4:1,b4:0,d2:1,b4:0,c2:2,b4:1,d2:1,d2:1,lg:0,d2:0,b4:1,c2:1,d2:1,b4:0,b4:0,e"),
            new Riddle("D48", "D", false, 12, 7, 6,
                    new int[]{0,3,5},
                    "b4:0,b4:1,d2:0,d2:0,c2:3,d2:0,c2:2,b4:0,b4:0,d2:0,b4:1,d2:1,a3:3,lg:0,b4:1,d2:0,b4:1,d2:0,d2:1,b4:0,d2:1,b4:1,d2:1,d2:1,d2:1,b4:1,d2:0,b4:0,d2:0,b4:1,b4:0,a3:0,b4:0,d2:0,b4:1,d2:1"),
            new Riddle("D49", "D", false, 12, 8, 7,
                    new int[]{4,5},
                    "b4:0,e,d2:0,e,d2:0,d2:1,d2:0,b4:1,b4:0,d2:0,c2:1,d2:1,d2:1,d2:0,b4:1,d2:1,lg:0,d2:0,d2:1,d2:1,d2:1,e,e,b4:1,b4:0,b4:1,d2:0,a3:3,d2:0,d2:0,b4:1,b4:0,d2:1,b4:0,d2:0,d2:0,b4:0,c2:2,d2:1,b4:1,e,e,b4:0,b4:1,e,b4:1,b4:1,e,e")
    };
}
