/*
 * Binds one account entry row by passing the item's title, detail text, alert flag and disabled
 * flag to the SettingsListRow that is the holder's whole view. updateRow casts both the view and
 * the item. It therefore needs a SettingsListRow root layout and an AccountEntryItem argument, or
 * it throws a ClassCastException.
 */
package com.velvomex.alnozo.account.managefunds;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.util.STIBaseListViewItem;

/**
 * Item ViewHolder for an account entry row
 */
public class ItemViewHolder
        extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void updateRow(STIBaseListViewItem listItem) {
        SettingsListRow row = (SettingsListRow) itemView;
        AccountEntryItem entryItemRef = (AccountEntryItem) listItem;
        row.updateUI(entryItemRef.title,
                     entryItemRef.detailTitle,
                     entryItemRef.isAlert,
                     entryItemRef.disabled);
    }
}
