/*
 * RecyclerView row that holds one text label and makes the whole row react to clicks. layoutRes
 * names the layout that its cells are created with, and the constructor looks up the label once.
 */
package com.velvomex.features.custodian.registration.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.features.custodian.CustodianLayoutIds;
import com.velvomex.features.custodian.CustodianViewIds;

public class ActionViewHolder extends RecyclerView.ViewHolder {

    public static final int layoutRes = CustodianLayoutIds.layoutIdF;

    private final TextView label;

    public ActionViewHolder(View itemView) {
        super(itemView);

        this.label = (TextView) itemView.findViewById(CustodianViewIds.viewIdBlockO);
    }

    public void bind(String label, View.OnClickListener clickListener) {
        this.label.setText(label);
        // Sets the listener on the root view rather than the label, which replaces any listener
        // left by an earlier bind of this recycled row.
        itemView.setOnClickListener(clickListener);
    }
}
