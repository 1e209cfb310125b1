/*
 * Builds, but does not start, property animators for one view: alpha fades, uniform scaling, and
 * translation through a sequence of points. Each sets duration, start delay and interpolator and
 * may attach a caller's listener; the caller must start the returned animator.
 */
package de.dalmelor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.Interpolator;

public class LayoutAnimator {

	View view;
	
	public LayoutAnimator(View view) {
		this.view = view;
	}
	
	public ObjectAnimator fade(int duration, int startDelay, final AnimatorListenerAdapter adapter, Interpolator interpolator, float ...alphas) {
		
		ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", alphas);
		animation.setDuration(duration);
		animation.setStartDelay(startDelay);
		// The fade always wraps the caller's listener, so the view is made visible when the fade
		// starts and, after the caller's end callback, hidden only if it finished at alpha 0.
		animation.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				if (adapter != null) {
					adapter.onAnimationEnd(animation);
				}
				view.setVisibility(view.getAlpha()==0?View.INVISIBLE:View.VISIBLE);
			}
			
			@Override
			public void onAnimationStart(Animator animation) {
				if (adapter != null) {
					adapter.onAnimationStart(animation);
				}
				
				view.setVisibility(View.VISIBLE);
			}
		});
		animation.setInterpolator(interpolator);
		
		return animation;
	}
	
	public ObjectAnimator scale(int duration, int startDelay, AnimatorListenerAdapter adapter, Interpolator interpolator, float ...scales) {
		// The same values drive both axes, so the scaling stays uniform.
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", scales);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", scales);
		
		ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
		
		animation.setDuration(duration);
		animation.setStartDelay(startDelay);
		
		if(adapter != null)
			animation.addListener(adapter);
		
		animation.setInterpolator(interpolator);
		
		return animation;
	}
	
	public ObjectAnimator move(int duration, int startDelay, AnimatorListenerAdapter adapter, Interpolator interpolator, int[]...points) {
		float[] x = new float[points.length];
		float[] y = new float[points.length];
		
		// Each point is read as {x, y}, so {0,0},{100,50} gives x values 0,100 and y values 0,50;
		// a point with fewer than two entries throws.
		for(int i=0;i<points.length;i++) {
			x[i] = points[i][0];
			y[i] = points[i][1];
		}
		
		PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", x);
		PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", y);
		
		ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(view, translationX, translationY);
		
		animation.setDuration(duration);
		animation.setStartDelay(startDelay);

		if(adapter != null)
			animation.addListener(adapter);
		
		animation.setInterpolator(interpolator);
		
		return animation;
	}
}
