/*
 * Binds a mode's levels, in the order the list holds them (DBHelper returns them by id), to cells
 * made with TitleAdapter's layout. Each bind sets a new click listener that captures that
 * position's entry, so a recycled cell selects the level it now shows. The list is kept as given;
 * showing changes takes a new adapter, which SelectFragment builds on each resume.
 */
package de.dalmelor.redblue.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dalmelor.redblue.AnimationHelper;
import de.dalmelor.redblue.CommandListener;
import de.dalmelor.redblue.db.DBEntry;

import java.util.List;

/**
 * One cell per level of a mode, numbered from 1; solved levels show activated. A tap selects the
 * level.
 */
public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final List<DBEntry> entries;
    private final CommandListener commandListener;

    public SelectAdapter(final List<DBEntry> entries, final CommandListener commandListener){
        this.entries = entries;
        this.commandListener = commandListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType){
        return TitleAdapter.cellHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position){
        final DBEntry entry = entries.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        // Set on every bind, true or false, so a recycled cell never keeps another level's
        // activated state.
        holder.itemView.setActivated(entry.isSolved());
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                AnimationHelper.animateViewClick(v, null);
                // With a null listener the tap still animates but selects nothing.
                if (commandListener != null){
                    commandListener.onSelectLevel(entry.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount(){
        return entries.size();
    }
}
