package riddles;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * ViewPager adapter to display a list of riddles.
 */
public class PuzzlePagerAdapter extends FragmentStatePagerAdapter {

    private RiddleCatalog repository;

    /**
     * After notifyDataSetChanged, the pager drops and rebuilds every page, which refreshes the
     * solved counts.
     */
    @Override
    public int getItemPosition(Object object) {
        // No fixed position: the pages are recreated on every refresh
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return repository.getCategories().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        RiddleCatalog.Category category = repository.getCategories().get(position);
        // Produces a title such as "Name (3/10)": 3 solved out of 10 riddles.
        return String.format("%s (%d/%d)", category.getName(), category.getSolved(), category.getTotal());
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment, and the category is passed only through its bundle.
        Fragment f = new RiddleListFragment();
        Bundle b = new Bundle();
        b.putString("category", repository.getCategories().get(position).getCode());
        b.putString("description", repository.getCategories().get(position).getDescription());
        f.setArguments(b);
        return f;
    }

    public PuzzlePagerAdapter(FragmentManager fm, RiddleCatalog repository) {
        super(fm);
        this.repository = repository;
    }
}
