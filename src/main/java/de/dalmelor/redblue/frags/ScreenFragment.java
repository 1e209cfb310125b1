/*
 * Stores each screen's one argument in the fragment's arguments bundle, so it survives recreation,
 * and takes both listeners from the host when attached. onAttach runs before the view callbacks,
 * so subclasses can use the listeners from onCreateView on.
 */
package de.dalmelor.redblue.frags;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.dalmelor.redblue.CommandListener;
import de.dalmelor.redblue.DataListener;

/**
 * A screen that MainActivity opens with one int argument; its host is its command and data
 * listener.
 */
abstract class ScreenFragment extends Fragment {

    private static final String ARG = "arg";

    CommandListener commandListener;
    DataListener dataListener;

    static <T extends ScreenFragment> T withArgument(final T fragment, final int value) {
        final Bundle args = new Bundle();
        args.putInt(ARG, value);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs withArgument: without it getArguments() is null and this throws NullPointerException.
     */
    int argument() {
        return getArguments().getInt(ARG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement both interfaces.
        commandListener = (CommandListener) context;
        dataListener = (DataListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every screen reports itself by its full class name each time it resumes.
        commandListener.track(getClass().getName());
    }
}
