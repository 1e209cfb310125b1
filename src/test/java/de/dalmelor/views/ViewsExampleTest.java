/*
 * Exercises each control of the views library once, printing what it did and asserting it.
 * WordAdapter and Board are small subclasses that count or remember what the library calls on
 * them, so the tests can see when holders are made, when content is drawn and where a tap lands in
 * content coordinates. layout() gives a view an exact size without a window. ListView needs that
 * before it creates rows, and ZoomView needs it before taps can be mapped. The ZoomView tests use
 * NATIVE graphics so that drawing into a bitmap actually runs.
 */
package de.dalmelor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.animation.LinearInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The example of the views library: each control does its job once and prints its result.
 * Run it with: mvn test -Dtest=ViewsExampleTest
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsExampleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A list of words; its holder is the row's text view.
     */
    static class WordAdapter extends BaseAdapter<String, TextView> {
        /**
         * Counts getHolder calls, so a recycled row that reuses its tagged holder leaves the count
         * unchanged.
         */
        int holdersMade;

        WordAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public TextView getHolder(View view) {
            holdersMade++;
            // The root of simple_list_item_1 is the TextView text1 itself, so the holder is the
            // row view and the list's children can be cast to TextView.
            return (TextView) view.findViewById(android.R.id.text1);
        }

        @Override
        public void fillHolder(TextView holder, String word) {
            holder.setText(word);
        }
    }

    /**
     * Content of 200 × 200 px; remembers what it drew and where it was tapped.
     */
    static class Board extends ZoomView {
        int draws;
        /**
         * Content coordinates of the last tap; null until onTouch is called.
         */
        PointF tapped;

        Board(Context context) {
            super(context);
        }

        @Override
        protected void doDraw(Canvas canvas) {
            draws++;
        }

        @Override
        protected void onLongTouch(PointF point) {
        }

        @Override
        protected void onTouch(PointF point) {
            tapped = point;
        }
    }

    /**
     * EXACTLY specs fix the size whatever the view would ask for, and layout at 0,0 then gives the
     * view and its children their positions.
     */
    private static void layout(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void baseAdapterFillsAListAndRecyclesItsHolder() {
        final WordAdapter adapter = new WordAdapter(context);
        adapter.set(Arrays.asList("red", "blue"));
        final ListView list = new ListView(context);
        list.setAdapter(adapter);
        layout(list, 200, 400);
        // With a null convertView a new row is inflated, so a holder is made and stored in its
        // tag.
        final View row = adapter.getView(0, null, list);
        final int holders = adapter.holdersMade;
        // Passing row as convertView for position 1 must return the same view, refilled with
        // "blue", reusing the holder from its tag rather than calling getHolder again.
        assertSame(row, adapter.getView(1, row, list));
        System.out.println("BaseAdapter: " + list.getChildCount() + " rows, recycled row shows "
                + ((TextView) row.getTag()).getText());
        // Two words in 400 px of height give two child rows.
        assertEquals(2, list.getChildCount());
        assertEquals("red", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("blue", ((TextView) row.getTag()).getText().toString());
        assertEquals(holders, adapter.holdersMade);
    }

    @Test
    public void squareLayoutMeasuresSquare() {
        final SquareLayout square = new SquareLayout(context);
        // Offered at most 300 × 500, the smaller bound wins and both sides come out 300.
        square.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        System.out.println("SquareLayout: offered 300 × 500, measured " + square.getMeasuredWidth() + " × "
                + square.getMeasuredHeight());
        assertEquals(300, square.getMeasuredWidth());
        assertEquals(300, square.getMeasuredHeight());
    }

    @Test
    public void preImeEditTextReportsItsTextWhenTheKeyboardIsDismissed() {
        final PreImeEditText edit = new PreImeEditText(context);
        final List<String> reported = new ArrayList<>();
        edit.setKeyboardDismissListener(new PreImeEditText.KeyboardDismissListener() {
            public void onKeyboardDismissed(String value) {
                reported.add(value);
            }

            public boolean getKeyboardStatus() {
                return false;
            }
        });
        edit.setText("  red blue ");
        // A back press arrives as a down event and then an up event; the pair must yield exactly
        // one report.
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("PreImeEditText: back key reported " + reported);
        // The text "  red blue " comes back trimmed and in upper case.
        assertEquals(Arrays.asList("RED BLUE"), reported);
    }

    @Test
    public void layoutAnimatorFadesScalesAndMoves() {
        final View view = new View(context);
        final LayoutAnimator animator = new LayoutAnimator(view);
        animator.fade(100, 0, null, new LinearInterpolator(), 1f, 0f).start();
        animator.scale(100, 50, null, new LinearInterpolator(), 1f, 2f).start();
        animator.move(100, 0, null, new LinearInterpolator(), new int[]{0, 0}, new int[]{100, 50}).start();
        // Advancing the main looper's clock by 200 ms covers each animation's 100 ms plus the 50
        // passed to scale, so all three have ended at their end values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("LayoutAnimator: alpha " + view.getAlpha() + ", invisible "
                + (view.getVisibility() == View.INVISIBLE) + ", scale " + view.getScaleX() + ", moved to "
                + view.getTranslationX() + "/" + view.getTranslationY());
        // Fading to 0 leaves the view INVISIBLE, not just transparent.
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(2f, view.getScaleY(), 0f);
        assertEquals(100f, view.getTranslationX(), 0f);
        assertEquals(50f, view.getTranslationY(), 0f);
        // Fading back from 0 to 1 must make the view VISIBLE again; 100 ms of idling covers that
        // duration.
        animator.fade(100, 0, null, new LinearInterpolator(), 0f, 1f).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private Board board(float minimum, float maximum) {
        final Board board = new Board(context);
        layout(board, 200, 200);
        // The content matches the 200 × 200 view, so at zoom 1 content and screen coordinates
        // coincide.
        board.setContentDimensions(200, 200);
        board.setZoomLimits(minimum, maximum);
        return board;
    }

    private static void drawAndTap(Board board, int times, float x, float y) {
        for (int i = 0; i < times; i++) {
            // Each draw goes into a fresh 200 × 200 bitmap; the edge test asks for 20 draws before
            // its tap so the view has settled by then.
            board.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        }
        // A down and an up at the same point 10 ms apart form a tap that reaches onTouch.
        board.onTouchEvent(MotionEvent.obtain(1000, 1000, MotionEvent.ACTION_DOWN, x, y, 0));
        board.onTouchEvent(MotionEvent.obtain(1000, 1010, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zoomViewDrawsItsContentAndMapsATapToIt() {
        // Equal minimum and maximum pin the zoom at 2.
        final Board board = board(2f, 2f);
        drawAndTap(board, 1, 50, 100);
        System.out.println("ZoomView: drew " + board.draws + " time(s); at zoom 2 a tap at 50/100 hits "
                + board.tapped.x + "/" + board.tapped.y);
        assertEquals(1, board.draws);
        // The tap at 50/100 divided by zoom 2 gives 25/50, so the content's corner sits at the
        // view's corner.
        assertEquals(25f, board.tapped.x, 0f);
        assertEquals(50f, board.tapped.y, 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zoomViewPullsAnEdgeBackToTheBorderAndResetsToTheFit() {
        final Board board = board(1f, 2f);
        board.zoomTo(2f);
        // A 50 px drag to the right at zoom 2 moves the content's left edge away from the view's
        // border.
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        board.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 150, 100, 0));
        board.onTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 150, 100, 0));
        drawAndTap(board, 20, 0, 0);
        // A tap at screen x 0 hitting content x 0 shows the left edge is back at the border.
        assertEquals(0f, board.tapped.x, 0f);
        board.reset();
        drawAndTap(board, 1, 50, 100);
        // reset returns to zoom 1, where the 200 px content fits the 200 px view, so the tap maps
        // one to one.
        assertEquals(1f, board.currentZoom, 0f);
        assertEquals(50f, board.tapped.x, 0f);
        assertEquals(100f, board.tapped.y, 0f);
    }
}
