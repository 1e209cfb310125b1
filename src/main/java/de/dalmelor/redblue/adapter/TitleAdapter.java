/*
 * Binds the list of mode numbers to cells, taking each title from the DataListener and sending
 * each tap to the CommandListener; in MainActivity that opens the mode's level list. The holder
 * factory is package-visible so the level list inflates the very same cell.
 */
package de.dalmelor.redblue.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dalmelor.redblue.AnimationHelper;
import de.dalmelor.redblue.CommandListener;
import de.dalmelor.redblue.DataListener;
import de.dalmelor.redblue.R;

import java.util.List;

/**
 * One cell per game mode, titled by the data listener; a tap selects the mode.
 */
public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final List<Integer> modes;
    private final DataListener dataListener;
    private final CommandListener commandListener;

    public TitleAdapter(final List<Integer> modes, final DataListener dataListener,
            final CommandListener commandListener){
        this.modes = modes;
        this.dataListener = dataListener;
        this.commandListener = commandListener;
    }

    /**
     * A holder for the cell layout, whose root is the cell's text view. The level list uses it too.
     */
    static RecyclerView.ViewHolder cellHolder(final ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the view itself. The empty anonymous
        // subclass is there because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell, parent, false)){};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType){
        return cellHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position){
        // mode is captured final, so the listener set in this bind selects this cell's mode; a
        // later bind replaces the listener.
        final int mode = modes.get(position);
        ((TextView) holder.itemView).setText(dataListener.getTitleForMode(mode));
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                AnimationHelper.animateViewClick(v, null);
                if (commandListener != null){
                    commandListener.onSelectMode(mode);
                }
            }
        });
    }

    @Override
    public int getItemCount(){
        return modes.size();
    }
}
