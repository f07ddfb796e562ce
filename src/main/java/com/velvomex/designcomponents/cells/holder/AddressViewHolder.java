package com.velvomex.designcomponents.cells.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.designcomponents.cells.CellViewIds;
import com.velvomex.utils.address.Address2;

/**
 * Holds the two text views of an address cell, looked up once here so that each bind only sets
 * text.
 */
public class AddressViewHolder extends RecyclerView.ViewHolder {

    private TextView line1View;
    private TextView line2View;

    /**
     * Initialize address view holder
     *
     * @param itemView the root layout of the cell
     */
    public AddressViewHolder(View itemView ) {

        super( itemView );

        // The first address line goes into the primary text view and the second into the secondary
        // one.
        line1View = itemView.findViewById( CellViewIds.primaryText );
        line2View = itemView.findViewById( CellViewIds.secondaryText );

    }

    /**
     * Binds the address object to the views within the address cell
     *
     * @param address address object to be bound to the address cell
     */
    public void bind(Address2 address ) {

        line1View.setText( address.getFirstLine() );
        line2View.setText( address.getSecondLine() );

    }


}
