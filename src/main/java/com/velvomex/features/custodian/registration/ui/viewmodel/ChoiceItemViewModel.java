/*
 * Cell that shows a text choice in a padded row. Binding sets the text and optional padding, and
 * when a listener exists, a tap reports the cell's own text back as the selected value.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.base.util.TextStyle2;
import com.velvomex.features.custodian.CustodianLayoutIds;
import com.velvomex.features.custodian.registration.ui.viewholder.TextWithPaddingViewHolder;

public class ChoiceItemViewModel extends Cell {

    private final String text;
    private final OnChoiceSelectListener listener;
    /**
     * Style passed to the holder on each bind; a null value leaves the container's padding
     * untouched.
     */
    private final TextStyle2 padding;

    public ChoiceItemViewModel(
            String text,
            OnChoiceSelectListener listener,
            TextStyle2 padding) {
        super(CustodianLayoutIds.layoutIdS);
        this.text = text;
        this.listener = listener;
        this.padding = padding;
    }

    private void onClick(View v) {
        // Reports the text rather than a position, so callers tell choices apart by their label.
        listener.onSelected(text);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder container, int position) {
        bind((TextWithPaddingViewHolder) container, position);
    }

    public void bind(TextWithPaddingViewHolder container, int position) {
        container.bind(text, padding);
        // Clearing the listener when none is set stops a recycled row from still firing the
        // previous cell's callback.
        if (listener != null) {
            container.itemView.setOnClickListener( v ->  {
                onClick(v);
            });
        } else {
            container.itemView.setOnClickListener(null);
        }
    }

    @Override
    public TextWithPaddingViewHolder createHolder(View itemView) {
        return new TextWithPaddingViewHolder(itemView);
    }


    public static interface OnChoiceSelectListener {

        void onSelected(String value);
    }

}
