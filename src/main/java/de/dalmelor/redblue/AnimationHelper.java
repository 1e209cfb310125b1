/*
 * Plays click feedback on a view: it jumps to 120% size around its centre, then bounces back to
 * normal size over 300 ms, reporting to the given listener.
 */
package de.dalmelor.redblue;

import android.animation.Animator;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class AnimationHelper{
    public static void animateViewClick(View child, Animator.AnimatorListener listener){
        // set pivot for scaling
        child.setPivotX(child.getWidth() / 2);
        child.setPivotY(child.getHeight() / 2);

        // scale and animate back
        child.setScaleX(1.2f);
        child.setScaleY(1.2f);
        child.animate().setInterpolator(new BounceInterpolator()).scaleX(1.0f).scaleY(1.0f)
        .setDuration(300L).setListener(listener).start();
    }
}
