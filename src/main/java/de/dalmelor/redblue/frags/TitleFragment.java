/*
 * Shows the title screen: a grid recycler of game modes, an information button and a background
 * sized to the laid-out view. onAttach casts the host context to CommandListener and DataListener.
 * onResume then uses them to log the screen, build the mode adapter and request an interstitial,
 * and onDetach drops them. Either listener may be null when the host does not implement it, and
 * each use is guarded.
 */
package de.dalmelor.redblue.frags;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import de.dalmelor.redblue.AnimationHelper;
import de.dalmelor.redblue.BackgroundHelper;
import de.dalmelor.redblue.CommandListener;
import de.dalmelor.redblue.DataListener;
import de.dalmelor.redblue.R;
import de.dalmelor.redblue.VersionChecker;
import de.dalmelor.redblue.adapter.TitleAdapter;
import de.dalmelor.redblue.recycler.EmptyViewAutofitGridRecycler;

/**
 * The title screen with the game modes
 */
public class TitleFragment extends Fragment {

    /**
     * Class name passed to CommandListener.track each time the screen resumes.
     */
    public static final String TAG = TitleFragment.class.getName();

    private EmptyViewAutofitGridRecycler recyclerView;
    CommandListener commandListener;

    private DataListener dataListener;

    public TitleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_title, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recycler);
        View emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setEmptyView(emptyView);

        //Set the background once the size of the view is known
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // Width and height are only meaningful after layout, which is why this
                        // runs in a global-layout callback. The listener removes itself below, so
                        // the background is built once rather than on every layout pass.
                        int width  = view.getWidth();
                        int height = view.getHeight();
                        Drawable background = BackgroundHelper.getBackground(getContext(), width, height,
                                getContext().getResources().getString(R.string.splash2_title));
                        // setBackground and removeOnGlobalLayoutListener exist from Jelly Bean on;
                        // older devices use the deprecated equivalents.
                        if (VersionChecker.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)){
                            view.setBackground(background);
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            view.setBackgroundDrawable(background);
                            //noinspection deprecation
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });

        ImageButton info = view.findViewById(R.id.btn_information);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnimationHelper.animateViewClick(v, null);
                // Null when the host does not implement CommandListener or after detach; the tap
                // then only animates.
                if (commandListener != null){
                    commandListener.onTutorial();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is swallowed and the field stays null, so the fragment runs without that
        // listener instead of crashing.
        try {
            commandListener = (CommandListener) context;
        } catch (ClassCastException e) {}
        try {
            dataListener = (DataListener) context;
        } catch (ClassCastException e) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host references makes callbacks that arrive after detach do nothing.
        commandListener = null;
        dataListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (commandListener != null) {
            commandListener.track(TAG);
        }
        if (dataListener != null) {
            // A fresh adapter is built on every resume from the current mode list, so changes made
            // while the screen was hidden show on return. It also receives commandListener, which
            // may be null.
            recyclerView.setAdapter(new TitleAdapter(dataListener.getModes(), dataListener, commandListener));
            dataListener.showInterstitial("menu", true);
        }
    }
}
