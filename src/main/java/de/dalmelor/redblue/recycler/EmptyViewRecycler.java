package de.dalmelor.redblue.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Recycler that shows an empty view instead of itself if it has no adapter or its adapter is out of items.
 */
public class EmptyViewRecycler extends RecyclerView {

  private View emptyView;

  /**
   * Only changes, insertions and removals trigger a recheck here.
   */
  private final AdapterDataObserver observer = new AdapterDataObserver() {

    @Override
    public void onChanged() {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      checkIfEmpty();
    }
  };

  public EmptyViewRecycler(Context context) {
    super(context);
  }

  public EmptyViewRecycler(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmptyViewRecycler(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  void checkIfEmpty() {
    boolean emptyViewVisible = false;
    // if there is no adapter
    if (getAdapter() == null) {
      // this view is hidden and the empty view is shown
      emptyViewVisible = true;
    // if there is an adapter and it is empty ...
  } else if (getAdapter().getItemCount() == 0) {
    // ... we show the empty view instead of this one
    emptyViewVisible = true;
    }
    // GONE rather than INVISIBLE so the hidden view takes no layout space. With no empty view set,
    // the recycler still hides and nothing shows.
    setVisibility(emptyViewVisible ? GONE:VISIBLE);
    if(emptyView!=null) {
      emptyView.setVisibility(emptyViewVisible ? VISIBLE:GONE);
    }
  }

  @Override
  public void setAdapter(Adapter adapter) {
    // The old adapter is detached first so it can no longer toggle visibility; one observer
    // instance serves every adapter.
    final Adapter oldAdapter = getAdapter();
    if (oldAdapter != null) {
      oldAdapter.unregisterAdapterDataObserver(observer);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }
    // Swapping adapters fires no observer callback, so the state is applied directly.
    checkIfEmpty();
  }

  /**
   * Sets a view that is shown if this view is empty.
   * @param emptyView The emptyView.
   */
  public void setEmptyView(View emptyView){
    this.emptyView = emptyView;
    // Applies the current state to the new view at once instead of waiting for the next data
    // change.
    checkIfEmpty();
  }
  
  public View getEmptyView(){
    return emptyView;
  }

  /**
   * Only vertical velocity is tripled, e.g. 2000 becomes 6000 px/s; RecyclerView still clamps to
   * its maximum fling velocity.
   */
  @Override
  public boolean fling(int velocityX, int velocityY) {
    // allow faster flings
    return super.fling(velocityX, velocityY * 3);
  }

}
