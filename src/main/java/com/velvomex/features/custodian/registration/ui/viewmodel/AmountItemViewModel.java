/*
 * Cell for a whole-dollar amount choice. It binds an ActionViewHolder with the amount formatted by
 * MoneyFormatter2, and on a tap it passes the raw int amount back to its listener.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.features.custodian.registration.ui.viewholder.ActionViewHolder;
import com.velvomex.utils.MoneyFormatter2;

public class AmountItemViewModel extends Cell {

    private final int amount;
    private final OnAmountSelectListener listener;

    public AmountItemViewModel(int amount, OnAmountSelectListener listener) {
        super(ActionViewHolder.layoutRes);
        this.amount = amount;
        this.listener = listener;
    }

    private void onClick(View v) {
        // The listener is not null-checked, so a null listener throws on the first tap.
        listener.onAmountSelected(amount);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder container, int position) {
        // The cast assumes the holder came from this cell's createHolder, that is, from a row
        // built with its layout.
        bind((ActionViewHolder) container, position);
    }

    public void bind(ActionViewHolder container, int position) {
        String label = MoneyFormatter2.formatWholeDollars(amount);
        container.bind(label, v -> AmountItemViewModel.this.onClick(v));
    }

    @Override
    public ActionViewHolder createHolder(View itemView) {
        return new ActionViewHolder(itemView);
    }


    public interface OnAmountSelectListener {

        void onAmountSelected(int amount);
    }

}
