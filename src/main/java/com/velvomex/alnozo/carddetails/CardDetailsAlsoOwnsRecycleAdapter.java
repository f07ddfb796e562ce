/*
 * Adapts a list of CardDetailsAlsoOwnsObject to RecyclerView rows. It inflates one item layout per
 * holder and hands each position's object to the holder's bindDataObject.
 */
package com.velvomex.alnozo.carddetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;

import java.util.ArrayList;

public class CardDetailsAlsoOwnsRecycleAdapter extends RecyclerView.Adapter<CardDetailsAlsoOwnsViewHolder> {

    /**
     * The list is held by reference, so later changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<CardDetailsAlsoOwnsObject> mDataSource;

    public CardDetailsAlsoOwnsRecycleAdapter(ArrayList<CardDetailsAlsoOwnsObject> dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public CardDetailsAlsoOwnsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot set to false gives the item its layout
        // params without adding it to the parent, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_details_also_owns_item_layout, parent, false);
        CardDetailsAlsoOwnsViewHolder holder = new CardDetailsAlsoOwnsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardDetailsAlsoOwnsViewHolder holder, int position) {
        if (mDataSource != null) {
            CardDetailsAlsoOwnsObject tmp = mDataSource.get(position);
            holder.bindDataObject(tmp);
        } else {
            holder.bindDataObject(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so nothing is bound; a list of 3 gives 3 rows.
        return (mDataSource != null ? mDataSource.size() : 0);
    }
}
