/*
 * Shows a tutorial as a looping slideshow of seven images, each paired with the caption at the
 * same index in a string-array resource. onCreateView inflates the layout, generates a background
 * once the view has a size, makes a tap on the image advance the slide, and sends the back button
 * to the host's CommandListener. onAttach stores that listener by casting the host activity, and
 * onResume also casts it to MainActivity.
 */
package de.dalmelor.redblue.tutorial;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.dalmelor.redblue.AnimationHelper;
import de.dalmelor.redblue.BackgroundHelper;
import de.dalmelor.redblue.CommandListener;
import de.dalmelor.redblue.MainActivity;
import de.dalmelor.redblue.R;
import de.dalmelor.redblue.VersionChecker;

public class TutorialFragment extends Fragment implements
  View.OnClickListener {
  public static final String TAG = TutorialFragment.class.getName();

  private ImageView iv;
  private int[] images = {R.drawable.tut_01, R.drawable.tut_02, R.drawable.tut_03, R.drawable.tut_04, R.drawable.tut_05, R.drawable.tut_06, R.drawable.tut_07};
  /**
   * Index of the slide shown, kept within 0 to images.length - 1 by onClick.
   */
  private int step = 0;	
  /**
   * showStep indexes this with the same position as images, so the resource needs at least seven
   * entries.
   */
  private String[] tutorialStrings;
  private ImageButton back;
  private TextView status;
  CommandListener commandListener;

  @Override
    public View onCreateView(final LayoutInflater inflater,
        final ViewGroup container, final Bundle savedInstanceState) {
      final View view = inflater.inflate(R.layout.fragment_tutorial,
          container, false);
      
      
      // The view is 0 by 0 before layout, so the background is built in the first layout callback,
      // which unregisters itself to run only once.
      view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onGlobalLayout() {
          int width = view.getWidth();
          int height = view.getHeight();
          
          // setBackground and removeOnGlobalLayoutListener exist from Jelly Bean on; older devices
          // use the deprecated names.
          if(VersionChecker.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)){
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            view.setBackground(BackgroundHelper.getBackground(getActivity(), width, height));
          } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            view.setBackgroundDrawable(BackgroundHelper.getBackground(getActivity(), width, height));
          }
        }
      });
      
      iv = view.findViewById(R.id.iv);
      tutorialStrings = getResources().getStringArray(R.array.tutorial_strings);
      iv.setOnClickListener(this);
      back = view.findViewById(R.id.cl_bt_back);
      status = view.findViewById(R.id.cl_tv_status);
      
      String statusText = tutorialStrings[step];
      Log.i("S1", statusText);
      status.setText(statusText);
      
      back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              AnimationHelper.animateViewClick(v, null);
              if (commandListener != null) {
                commandListener.onBack();
              }
            }
          });
      showStep(step);
      return view;
    }

  @Override
    public void onResume() {
      super.onResume();
      ((MainActivity) getActivity()).track(TAG);
    }

  @Override
    public void onAttach(final Activity activity) {
      super.onAttach(activity);
      // Throws ClassCastException if the hosting activity does not implement CommandListener.
      commandListener = (CommandListener) activity;
    }
  
  private void showStep(int pos){
    iv.setImageResource(images[pos]);
    status.setText(tutorialStrings[pos]);
  }

  @Override
  public void onClick(View v) {
    final int count = images.length;
    step++;
    // Wraps around: with 7 images, step 6 increments to 7, and (7 + 7) % 7 is 0, the first slide.
    step = (step+count) % count;
    showStep(step);
    
  }
}
