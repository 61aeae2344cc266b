/*
 * Shows the riddle categories as swipeable pages under a themed tab strip, one page per category
 * of the shared riddle catalog. onActivityCreated wires the catalog, the pager adapter and the
 * views, then moves to the page saved earlier. onStart rebuilds the categories, and onResume
 * applies the theme colors and refreshes the pages so their titles show current solved counts.
 * onPause stores the current page through the host callbacks as text under one key.
 */
package chooser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.syneza.christmas.lights.R;

import app.ui.CallbacksFragment;
import board.render.Theme;
import riddles.PuzzlePagerAdapter;
import riddles.RiddleCatalog;

/**
 * Fragment that pages through the riddle categories
 */
public class RiddleChooserFragment extends CallbacksFragment {

    private ViewPager 		pager;
    private PuzzlePagerAdapter adapter;
    private PagerTabStrip 	tabStrip;
    private RiddleCatalog repository;

    /**
     * Restores the previously saved page number
     */
    private void restorePageNumber() {
        // Both guards make this do nothing before the host is attached or the pager exists, so the
        // saved page is simply not applied.
        if (getCallbacks() == null) return;
        if (pager == null) return;

        try {
            // A non-numeric stored value makes parseInt throw, and the catch below then leaves the
            // pager on its current page.
            int pageNumber = Integer.parseInt(getCallbacks().getString("puzzles.pageNumber"));
            // Out-of-range values are ignored: with three categories, a stored 5 or -1 changes
            // nothing, while 2 selects the last page.
            if (pageNumber < 0 || pageNumber >= adapter.getCount()) return;
            pager.setCurrentItem(pageNumber);
        } catch (NumberFormatException e) {
            // Missing or invalid value: keep the default page
        }
    }

    /**
     * Saves the active page number
     */
    private void savePageNumber() {
        if (getCallbacks() == null) return;
        if (pager == null) return;

        int pageNumber = pager.getCurrentItem();
        // The page is stored as text, so page 2 becomes "2", which restorePageNumber parses back.
        getCallbacks().putString("puzzles.pageNumber", "" + pageNumber);
    }

    @Override
    public void onPause() {

        savePageNumber();

        SoundManager.getInstance(getActivity()).stop();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        getCallbacks().setViewTitle(getActivity().getString(R.string.title_activity_puzzle_selector));
        getCallbacks().onLayoutChanged();

        // Configure the look and feel
        Theme theme = Theme.getInstance();
        tabStrip.setTextColor(theme.getColor(Theme.ColorSlot.TEXT));
        tabStrip.setTabIndicatorColor(theme.getColor(Theme.ColorSlot.TEXT));
        tabStrip.setBackgroundColor(Color.TRANSPARENT);

        // The adapter reports every page as POSITION_NONE, so this call recreates all pages and
        // reads the titles again, showing updated solved counts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuild the puzzle list
        repository.buildCategories(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Obtain an instance of the repository
        this.repository = RiddleCatalog.getInstance(this.getActivity());

        // The child fragment manager is used because each page is a fragment nested inside this
        // one.
        this.adapter = new PuzzlePagerAdapter(this.getChildFragmentManager(), this.repository);

        pager = this.getView().findViewById(R.id.pager);
        pager.setAdapter(adapter);

        tabStrip = this.getView().findViewById(R.id.pager_tab_strip);

        // This runs only after the adapter is attached, because the range check reads the
        // adapter's page count.
        restorePageNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_riddles_chooser, container, false);
    }

    @Override
    public void onDestroy() {
        // Request a garbage collection before the fragment is torn down
        System.gc();
        super.onDestroy();
    }
}
