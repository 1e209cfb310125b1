/*
 * Grid form of the empty-view recycler that fits as many columns as its width allows: the
 * constructors read android:columnWidth, install a one-column GridLayoutManager, and each measure
 * pass resets the span count.
 */
package de.dalmelor.redblue.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class EmptyViewAutofitGridRecycler extends EmptyViewRecycler {

  private GridLayoutManager layoutManager;
  private int columnWidth;

  public EmptyViewAutofitGridRecycler(Context context) {
    super(context);
    init(null);
  }

  public EmptyViewAutofitGridRecycler(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public EmptyViewAutofitGridRecycler(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init(attrs);
  }

  private void init(AttributeSet attrs) {
    if (attrs != null) {
      int[] attrsArray = { android.R.attr.columnWidth };
      TypedArray array = getContext().obtainStyledAttributes(attrs, attrsArray);
      // Gives -1 when the attribute is absent, and without attributes the width stays 0; either
      // way onMeasure then keeps one column.
      columnWidth = array.getDimensionPixelSize(0, -1);
      array.recycle();
    }
    layoutManager = new GridLayoutManager(getContext(), 1);
    setLayoutManager(layoutManager);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    if (columnWidth > 0) {
      // Counts whole columns only, at least one: 1000 px wide with 300 px columns gives 3.
      int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
      layoutManager.setSpanCount(spanCount);
      }
  }
}
