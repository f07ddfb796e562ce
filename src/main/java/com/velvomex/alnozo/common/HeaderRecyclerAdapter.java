/*
 * Adapts a HeaderRecyclerViewModel to a RecyclerView. Item count, view types, holder creation and
 * binding are all forwarded to the model, and with no model the list is empty.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HeaderRecyclerViewModel viewModel;

    public HeaderRecyclerAdapter() {
        this(null);
    }

    public HeaderRecyclerAdapter(HeaderRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Swapping the model calls notifyDataSetChanged so the list redraws from the new model's
     * counts and types.
     */
    public void setViewModel(HeaderRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewModel.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewModel.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null model gives zero items, so with no model set the list shows nothing and asks for
        // no holders.
        return viewModel == null ? 0 : viewModel.getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModel == null ? 0 : viewModel.getViewType(position);
    }

}
