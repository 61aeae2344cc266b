/*
 * Shows the riddles of one category as a grid of board previews and starts the riddle that is
 * tapped. The category code and description arrive as fragment arguments and are read in onCreate.
 * onCreateView then uses them to fill the description text and to ask the shared catalog for that
 * category's riddles. A tap reads the Riddle stored as the tapped cell's tag and asks the host
 * activity to start it by title.
 */
package riddles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.syneza.christmas.lights.MainActivity;
import com.syneza.christmas.lights.R;
import app.ui.CallbacksFragment;
import board.render.Theme;

import java.util.List;

/**
 * Fragment to display the riddles of one category in a grid.
 */
public class RiddleListFragment extends CallbacksFragment {

    private String category;
    private String description;

    public RiddleListFragment() {
        super();
        // The instance is kept when the activity is recreated, so the fields read from the
        // arguments stay set.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = this.getArguments();

        // These keys match the ones PuzzlePagerAdapter.getItem puts in the bundle.
        category = b.getString("category");
        description = b.getString("description");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_riddles, container, false);

        TextView desc = v.findViewById(R.id.riddle_desc);
        // The description and category read in onCreate are used here, so that call has to come
        // before this view is built.
        desc.setText(description);
        desc.setTextColor(Theme.getInstance().getColor(Theme.ColorSlot.TEXT));

        RiddleCatalog repository = RiddleCatalog.getInstance(v.getContext());
        List<Riddle> riddles = repository.getRiddlesInCategory(category);

        GridView grid = v.findViewById(R.id.riddle_grid_view);
        grid.setAdapter(new RiddleAdapter(v.getContext(), riddles));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // RiddleAdapter sets each cell's tag to its Riddle, so the riddle comes from the
                // view rather than from the position.
                Riddle riddle = (Riddle) view.getTag();
                ((MainActivity) getCallbacks()).startRiddle(riddle.getTitle());
                // This message is sent only after startRiddle has been called for the tapped
                // riddle.
                getCallbacks().onMessage("ingame");
            }
        });

        return v;
    }
}
