/*
 * Hands all list work to one SimpleRecyclerViewModel, which can be swapped at runtime;
 * setViewModel then refreshes the whole list.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class SimpleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SimpleRecyclerViewModel viewModel;

    public SimpleRecyclerAdapter() {
        // With no view model the list reports zero items and view type 0, so RecyclerView never
        // calls the create and bind methods that use the model.
        this(null);
    }

    public SimpleRecyclerAdapter(SimpleRecyclerViewModel simpleRecyclerViewModel) {
        this.viewModel = simpleRecyclerViewModel;
    }

    public void setViewModel(SimpleRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
        // Makes RecyclerView read the counts again and rebind every visible row from the new
        // model.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewModel.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewModel.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return viewModel == null ? 0 : viewModel.getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModel == null ? 0 : viewModel.getViewType(position);
    }
}
