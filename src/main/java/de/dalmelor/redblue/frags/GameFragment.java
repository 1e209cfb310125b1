package de.dalmelor.redblue.frags;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.dalmelor.redblue.R;
import de.dalmelor.redblue.db.DBEntry;
import de.dalmelor.redblue.game.Grid;
import de.dalmelor.redblue.game.GridView;

/**
 * The game screen for one level: a GridView driven by a Grid, with undo and reset.
 */
public class GameFragment extends ScreenFragment implements View.OnClickListener {

    private DBEntry entry;
    private Grid grid;

    public static GameFragment newInstance(final int id) {
        return withArgument(new GameFragment(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        entry = dataListener.getEntryForId(argument());
        // The GridView is the Grid's UIListener; the Grid tells it when the board is correct.
        final GridView gridView = new GridView(getContext(), 4, 8) {
            @Override
            public void onCorrect() {
                super.onCorrect();
                commandListener.onFinished(entry);
            }
        };
        grid = new Grid(entry, gridView);
        gridView.setGridViewListener(grid);
        ((ViewGroup) view.findViewById(R.id.grid_container)).addView(gridView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        view.findViewById(R.id.btn_undo).setOnClickListener(this);
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btn_undo) {
            grid.undo();
        } else {
            grid.reset();
        }
    }

    /**
     * The player's cells are saved whenever the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        dataListener.saveDBEntry(entry);
    }
}
