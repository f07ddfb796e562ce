/*
 * Holds the header row of a RecyclerView list and writes a formatted total into its text view.
 */
package com.velvomex.alnozo.autostash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView mmTextView;

    public HeaderViewHolder(View headerView) {
        super(headerView);
        // The view is looked up once here, so setAmount does not search the layout again.
        mmTextView = (TextView) headerView.findViewById(R.id.your_investments_total);
    }

    public void setAmount(String amount) {
        // The amount is inserted as given, for example "12.50" becomes "Total Amount 12.50".
        mmTextView.setText(String.format("Total Amount %s", amount));
    }
}
