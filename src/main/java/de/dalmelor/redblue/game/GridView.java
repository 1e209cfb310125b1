/*
 * Draws the puzzle as a square of count by count cell drawables and turns touches into cell
 * indices. Grid drives it through UIListener. onInit must arrive first, because it sets count and
 * creates the drawable array that drawing, touch handling and error marking all index. A touch is
 * reported to GridViewListener on release, using the cell recorded on press. Row or column errors
 * are shown by halving the alpha of the affected cells.
 */
package de.dalmelor.redblue.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.dalmelor.redblue.R;

/**
 * The view for the current game
 */
public class GridView extends View implements UIListener {

    /**
     * Receives touches on the grid cells
     */
    public interface GridViewListener {
        void onGridTouched(int index);
    }

    /**
     * Drawable state sets applied to one cell: pressed during a touch, locked briefly after
     * touching a fixed cell, and the empty set to clear either.
     */
    private final int[] state_pressed = {android.R.attr.state_pressed};
    private final int[] state_locked = {R.attr.state_locked};

    final int[] state_none = new int[]{};

    /**
     * Stored in dp, clamped to at least 0, and converted to pixels at draw time.
     */
    private int innerPadding;
    private int outerPadding;

    private GridViewListener gridViewListener;

    /**
     * Cell pressed at ACTION_DOWN; the release is reported for this cell even if the finger has
     * moved.
     */
    private int indexDown;
    private Drawable[] grid;
    /**
     * Cells per side, not total cells.
     */
    private int count;

    public GridView(final Context context, final int innerPadding, final int outerPadding) {
        super(context);
        setInnerPaddingDP(innerPadding);
        setOuterPaddingDP(outerPadding);
    }

    public GridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGridViewListener(final GridViewListener gridViewListener) {
        this.gridViewListener = gridViewListener;
    }

    public void setInnerPaddingDP(int innerPadding) {
        this.innerPadding=Math.max(0,innerPadding);
    }

    public void setOuterPaddingDP(int outerPadding) {
        this.outerPadding=Math.max(0,outerPadding);
    }

    @Override
    public void onInit(CellState[] cellState) {
        // Side length from the cell total; for example, 36 states give 6.
        this.count = (int) Math.sqrt(cellState.length);
        this.grid=new Drawable[cellState.length];

        onUpdate(cellState);
    }

    @Override
    public void onUpdate(CellState[] states) {
        for (int i = 0; i < states.length; i++){
            setDrawableForStateAndIndex(i,states[i]);
        }
        invalidate();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller dimension is used for both, keeping the grid square.
        int s = Math.min(w, h);

        setMeasuredDimension(s, s);
    }



    private int indexForXY(final int x, final int y) {
        // Row-major index, the same layout Grid uses; for example, x 2 and y 1 on a 6-wide board
        // give 8.
        return (count*y)+x;
    }

    private int[] xyForIndex(final int index) {
        return new int[] {(index%count), (index/count)};
    }


//device density and inner padding
//    mdpi            1 160 dpi            (baseline)
//    hdpi            1.5  240 dpi
//    xhdpi           2  320 dpi
//    xxhdpi          3 †  480 dpi
//    xxxhdpi         4 †† 640 dpi
//    tvdpi           1.33 213 dpi         (between mdpi and hdpi)
//    nodpi                                (should be included in all densities)
//    anydpi                               (scalable to any density)
//
//
// px = dp * density

    private float dpFromPx(final float px) {
        return px / getContext().getResources().getDisplayMetrics().density;
    }

    private float pxFromDp(final float dp) {
        // For example, 4 dp at density 2 (xhdpi) is 8 px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    private int innerPadding() {
        return (int) pxFromDp(this.innerPadding);
    }

    private int outerPadding() {
        return (int) pxFromDp(this.outerPadding);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        canvas.save();

        int ip = innerPadding();
        int op = outerPadding();
        final int w = getWidth();

        // Cell size fills the width after count-1 inner gaps and two outer margins. Width 600,
        // count 6, ip 4 and op 10 give (600-20-20)/6 = 93 px, and the remainder is left unused.
        int size = (w-(count-1)*ip-2*op)/count;

        for (int x = 0; x < count; ++x) {
            for (int y = 0; y < count; ++y) {
                int left = (size+ip)*x+op;
                int top = (size+ip)*y+op;
                int index = indexForXY(x,y);
                final Drawable drawable = grid[index];
                // Bounds are set on every draw, so the cell drawables need no layout of their own.
                drawable.setBounds(left,top,left+size,top+size);
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }



    private void setDrawableForStateAndIndex(final int indexDown, CellState cellState) {
        grid[indexDown] = cellState.getDrawable(getContext());
    }

    final void setDrawableState(final int indexDown, int[] state) {
        grid[indexDown].setState(state);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Maps the touch to a cell by its proportion of the view, ignoring padding. X 250 on width
        // 600 with count 6 gives 2.5, truncated to column 2.
        int x = (int)((event.getX()/getWidth())*this.count);
        int y = (int)((event.getY()/getHeight())*this.count);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                indexDown = indexForXY(x,y);

                setDrawableState(indexDown,state_pressed);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                setDrawableState(indexDown,state_none);

                invalidate();

                if (this.gridViewListener != null) {
                    // Reported only on ACTION_UP. Other actions, such as moves, are consumed
                    // without effect because the method returns true for all of them.
                    this.gridViewListener.onGridTouched(indexDown);
                }
                break;
        }
        return true;
    }


    private void setAlpha(final int index, final float alpha) {
        // Converts 0..1 to the drawable's 0..255 range; for example, 0.5 gives 127.
        grid[index].setAlpha((int)(alpha*255f));
    }

    private void resetAlpha() {
        for (int i = 0; i < count*count; i++)
            setAlpha(i,1.0f);
    }

    private void showErrors(final int[] rowErrors, final int[] columnErrors) {
        // All cells return to full opacity first, so marks from an earlier check disappear,
        // including when both arrays are null.
        resetAlpha();

        // Column errors are shown only when there is no row error.
        if (rowErrors != null || columnErrors != null) {
            if (rowErrors != null) {
                for (int row : rowErrors) {
                    showRowError(row);
                }
            } else {
                for (int column : columnErrors) {
                    showColumnError(column);
                }
            }
        }
    }

    private void showRowError(final int row) {
        for (int x = 0; x < count; ++x) {
            setAlpha(indexForXY(x,row),0.5f);
        }
    }

    private void showColumnError(final int column) {
        for (int y = 0; y < count; ++y) {
            setAlpha(indexForXY(column,y),0.5f);
        }
    }

    @Override
    public void onLocked(final int indexDown) {
        setDrawableState(indexDown,state_locked);
        invalidate();
        // After 500 ms the locked highlight is cleared again, using the captured index.
        postDelayed(new Runnable(){
            public void run() {
                setDrawableState(indexDown,state_none);
                invalidate();
            }
        },500);
    }

    @Override
    public void onErrors(final int[] rowErrors, final int[] columnErrors) {
        showErrors(rowErrors,columnErrors);
        invalidate();
    }

    @Override
    public void onCorrect() {
        // Clears any error dimming once the puzzle is solved.
        resetAlpha();
        invalidate();
    }

    @Override
    public void onStateChange(final int index, final CellState cellState) {
        // A new drawable is fetched for the new state and replaces the old one in the array.
        setDrawableForStateAndIndex(index,cellState);
        invalidate();
    }
}
