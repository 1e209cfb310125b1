/*
 * Draws subclass content on a canvas that the user can pinch-zoom and drag, and maps taps and long
 * presses back into content coordinates. Gesture listeners change the shared zoom, translation and
 * focus fields, which each onDraw applies before calling doDraw. The clip bounds read after that
 * transform feed adjustedPoint and nudge the translation back toward the content edges over later
 * frames.
 */
package de.dalmelor.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public abstract class ZoomView extends View {

	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	private float minZoom;
	private float maxZoom;

	/**
	 * Starts at 0 and becomes usable once setZoomLimits clamps it, e.g. 0 * 1.0 = 0, then max(1.0,
	 * min(0, 2.0)) = 1.0.
	 */
	float currentZoom;

	private Rect clipBounds = new Rect();
	private PointF content = new PointF(); // size of the content to display
	private PointF translate = new PointF();
	private PointF focus = new PointF();

	public ZoomView(Context context) {
		super(context);
		initImpl();
	}

	public ZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initImpl();
	}

	public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initImpl();
	}

	protected abstract void doDraw(Canvas canvas);

	protected abstract void onLongTouch(PointF point);

	protected abstract void onTouch(PointF point);

	/**
	 * Takes the touch's fraction of the view size within the last clip bounds, e.g. x 500 on a
	 * 1000-wide view with clip left 100 and width 500 gives 100 + 500 * 0.5 = 350.
	 */
	final PointF adjustedPoint(PointF point) {

		Log.i("Touch ClipBounds", clipBounds.toShortString());
		Log.i("Touch Touch", point.x + "/" + point.y);
		Log.i("Screen Width/Height", getWidth() + "/" + getHeight());
		Log.i("Content", content.x + "/" + content.y);

		return new PointF(clipBounds.left + clipBounds.width() * (point.x / getWidth()), clipBounds.top + clipBounds.height() * (point.y / getHeight()));
	}

	/**
	 * The scale listener, used for handling multi-finger scale gestures.
	 */
	private final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			setFocus(detector.getFocusX(), detector.getFocusY());
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoomTo(detector.getScaleFactor());

			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}
	};

	/**
	 * The gesture listener, used for handling scrolls, taps and long presses.
	 */
	private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

		@Override
		public boolean onDown(MotionEvent event) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent event) {
			onLongTouch(adjustedPoint(new PointF(event.getX(0),event.getY(0))));
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, final float distanceY) {

			// Screen distances divided by the zoom become content units, e.g. a 40 px drag at zoom
			// 2 moves 20; returning false lets the move reach the scale detector.
			translateBy(-distanceX / currentZoom, -distanceY / currentZoom);

			return false;
		}

		@Override
		public void onShowPress(MotionEvent event) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			onTouch(adjustedPoint(new PointF(event.getX(0),event.getY(0))));
			
			return true;
		}
	};

	private void initImpl() {
		scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
		gestureDetector = new GestureDetector(getContext(), gestureListener);

		translateTo(0, 0);
		setFocus(0, 0);

		// Width and height are only known after layout; with the content sized to the view, the
		// fit factor is 1, giving zoom limits 1 to 2.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// update with correct width/height
				setContentDimensions(getWidth(), getHeight());
				setZoomLimits(getZoomToFitFactor(), 2.0f);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});
	}

	public final void setContentDimensions(float width, float height) {
		content.set((int) width, (int) height);
		invalidate();
	}

	public final void setZoomLimits(float minimum, float maxZoom) {

		this.minZoom = minimum < 0.0f ? getZoomToFitFactor() : minimum;
		this.maxZoom = maxZoom;

		// zoomTo multiplies rather than sets, so these calls rely on its clamp to land on the
		// limit, e.g. 3 * 2 = 6 clamped to 2.
		if (currentZoom < minZoom) {
			zoomTo(minZoom);
		}
		if (currentZoom > this.maxZoom) {
			zoomTo(this.maxZoom);
		}
	}

	final void zoomTo(float factor) {

		currentZoom *= factor;
		currentZoom = Math.max(minZoom, Math.min(currentZoom, maxZoom));
		invalidate();
	}

	final float getZoomToFitFactor() {
		return Math.min(getWidth() / content.x, getHeight() / content.y);
	}

	public final void zoomToFit() {
		translateTo(0, 0);
		zoomTo(getZoomToFitFactor() / currentZoom);
	}

	private final void translateTo(float x, float y) {
		translate.set(x, y);
		invalidate();
	}

	final void translateBy(float dx, float dy) {
		translateTo(translate.x + dx, translate.y + dy);
	}

	final void setFocus(float x, float y) {
		focus.set(x, y);
	}

	private final void clipToBorder(Rect clipBounds) {
		if (clipBounds != null) {
			
			int clipLeft = clipBounds.left;
			int clipRight = clipBounds.right;
			int clipTop = clipBounds.top;
			int clipBottom = clipBounds.bottom;
			
			// Bounds are ints, so this skips the nudge when the visible area is unchanged since
			// the last check.
			if (	Math.abs(lastClipBounds.left - clipLeft) <= 0.5d &&
					Math.abs(lastClipBounds.right - clipRight) <= 0.5d &&
					Math.abs(lastClipBounds.top - clipTop) <= 0.5d && 
					Math.abs(lastClipBounds.bottom - clipBottom) <= 0.5d) {
				return;
			}
			
			lastClipBounds.set(clipLeft, clipTop, clipRight, clipBottom);
			
			// Overshoot past an edge moves the translation back by a fifth, or by 1 when 10 or
			// less; translateBy invalidates, so later draws repeat this, e.g. clip left -50 moves
			// by -10 and the next frame sees about -40.
			if(clipLeft < 0) {
				translateBy((Math.abs(clipLeft)>10?(clipLeft / 5):-1), 0);
			}
			if(clipTop < 0) {
				translateBy(0, (Math.abs(clipTop)>10?(clipTop / 5):-1));
			}
			
			if(clipRight > content.x) {
				translateBy((Math.abs(clipRight) - content.x > 10)?(clipRight-content.x) / 5:1, 0);
			}
			if(clipBottom > content.y) {
				translateBy(0, (Math.abs(clipBottom) - content.y > 10)?(clipBottom-content.y) / 5:1);
			}
		}
	}
	
	private final Rect lastClipBounds = new Rect();

	private final void transformCanvas(Canvas c) {
		// Scaling first makes the translation and the clip bounds read afterwards use content
		// units.
		c.scale(currentZoom, currentZoom, focus.x, focus.y);
		c.translate(translate.x, translate.y);

		c.getClipBounds(clipBounds);

		Log.i("ClipBounds transform", clipBounds.toShortString());
		
		clipToBorder(clipBounds);
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.save();
		super.onDraw(canvas);

		transformCanvas(canvas);
		doDraw(canvas);

		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Only events the gesture detector does not consume reach the scale detector; every event
		// is reported handled.
		boolean retVal = gestureDetector.onTouchEvent(ev);

		if (!retVal) {
			scaleDetector.onTouchEvent(ev);
			retVal = true;
		}

		return retVal;
	}

	public final void center() {
		// Leftover space is halved and divided by the zoom, since translation is in content units,
		// e.g. (1000 - 400 * 2) / 2 / 2 = 50.
		translateTo((getWidth() - content.x * currentZoom) / 2 / currentZoom, (getHeight() - content.y * currentZoom) / 2 / currentZoom);
	}
	
	public final void reset() {
		// center assumes the scale pivots at 0,0, so the focus is reset first.
		setFocus(0, 0);
		zoomToFit();
		center();
	}

}
