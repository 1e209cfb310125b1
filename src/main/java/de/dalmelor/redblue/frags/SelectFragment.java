/*
 * Shows one mode's heading and its levels, with the mode number as the argument. The view and the
 * empty view are set up once per view creation. The adapter is replaced on each resume, for
 * example when the game screen above is popped.
 */
package de.dalmelor.redblue.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dalmelor.redblue.R;
import de.dalmelor.redblue.adapter.SelectAdapter;
import de.dalmelor.redblue.recycler.EmptyViewAutofitGridRecycler;

/**
 * The levels of one game mode
 */
public class SelectFragment extends ScreenFragment {

    private EmptyViewAutofitGridRecycler recyclerView;

    public static SelectFragment newInstance(final int mode) {
        return withArgument(new SelectFragment(), mode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.heading)).setText(dataListener.getTitleForMode(argument()));
        recyclerView = view.findViewById(R.id.recycler);
        // Registered before onResume sets the first adapter, so the recycler can show it as soon
        // as it gets data.
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so a level solved meanwhile shows as solved.
        recyclerView.setAdapter(new SelectAdapter(dataListener.getEntriesForMode(argument()), commandListener));
    }
}
