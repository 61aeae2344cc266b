package riddles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syneza.christmas.lights.R;
import com.syneza.christmas.lights.ui.TileBoardView;
import board.render.Theme;

import java.util.List;

/**
 * ArrayAdapter that implements all the needed functionality to make Riddle accessible
 * from within an android.widget.GridView.
 */
public class RiddleAdapter extends ArrayAdapter<Riddle> {

    public RiddleAdapter(Context context, List<Riddle> riddles) {
        super(context, R.layout.riddle_grid_element, riddles);
    }

    /**
     * Creates the widget used as building block of a riddle in the grid and populates
     * its fields.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;

        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.riddle_grid_element, parent, false);
        } else {
            v = convertView;
        }

        Riddle riddle = getItem(position);

        // Every field is reset on each call because a recycled view may still show the lock, icons
        // or background of another riddle.
        v.findViewById(R.id.riddleLock).setVisibility(View.INVISIBLE);

        TextView label = v.findViewById(R.id.riddleLabel);
        label.setText(riddle.getTitle());
        // The click handler in RiddleListFragment reads the riddle back from this tag rather than
        // from the position.
        v.setTag(riddle);

        View solvedIcon = v.findViewById(R.id.solvedIcon);
        solvedIcon.setVisibility(View.INVISIBLE);
        View perfectIcon = v.findViewById(R.id.perfectIcon);
        perfectIcon.setVisibility(View.INVISIBLE);

        TileBoardView board = v.findViewById(R.id.riddleBoard);
        board.setTileSet(Theme.getInstance(), true);
        board.setTouchable(false);
        // A new Board is built on every bind, so the layout is parsed each time a cell is shown. A
        // malformed layout throws IllegalArgumentException here.
        board.setTileSource(riddle.createBoard());
        board.postInvalidate();

        if (riddle.isSolved()) {
            v.setBackgroundResource(R.drawable.riddle_solved_background);

            solvedIcon.setVisibility(View.VISIBLE);

            // Perfect means between 1 and par moves inclusive. For example, with par 3, a result
            // of 3 is perfect, 4 is not, and 0 never is.
            if (riddle.getMoves() > 0 && riddle.getMoves() <= riddle.getPar()) {
                perfectIcon.setVisibility(View.VISIBLE);
            }

        } else {
            v.setBackgroundResource(R.drawable.riddle_unsolved_background);
        }

        return v;
    }
}
