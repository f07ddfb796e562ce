/*
 * Shows a list of setting names as buttons in a RecyclerView. A button click is reported to an
 * optional OnSettingsListener with the item text and its position.
 */
package com.velvomex.alnozo.socialsettings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to define the settings adapter.
 */

public class SettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder>{

    private List<String> items;
    private OnSettingsListener listener;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of throwing; a non-null
     * list is kept as given, not copied.
     */
    public SettingsAdapter(List<String> items) {
        this.items = items;
        if(this.items == null){
            this.items = new ArrayList<>();
        }
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_layout,parent,false);
        return new SettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, final int position) {
        final String name = items.get(position);
        holder.setText(name);
        // The lambda reads listener only at click time, so a listener set after binding still
        // receives clicks and a null one makes clicks do nothing; position is the value captured
        // at bind time.
        holder.getButton().setOnClickListener(view -> {
            if (listener != null) {
                listener.onSettingClick(name, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Passing null turns click reporting off for all rows, including those already bound.
     */
    public void setListener(OnSettingsListener listener) {
        this.listener = listener;
    }
}
