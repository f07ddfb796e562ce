package com.velvomex.designcomponents.cells.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.designcomponents.cells.CellLayouts;
import com.velvomex.designcomponents.cells.holder.AddressViewHolder;
import com.velvomex.utils.address.Address2;

/**
 * This cell displays an address and notifies a listener when it is tapped.
 */
public class AddressCellModel extends Cell {

    /**
     * Kept for the cell's lifetime and passed unchanged to the listener on each tap.
     */
    private final Address2 address;
    private final AddressSelectionListener listener;

    public interface AddressSelectionListener {

        void onAddressSelected(Address2 address );

    }

    /**
     * Initialize the cell model
     *
     * @param address address object this cell model's views will be bound to
     * @param listener handles clicks for the address object this cell model represents
     */
    public AddressCellModel(Address2 address, AddressSelectionListener listener ) {
        super( CellLayouts.addressCell );
        this.address = address;
        this.listener = listener;
    }

    private void onCellClicked( View itemView ) {

        listener.onAddressSelected( address );

    }

    @Override
    public void onBind( RecyclerView.ViewHolder rawHolder, int position ) {
        // The cast holds only for holders made by createHolder below. A holder of another type
        // throws ClassCastException.
        bindAddress(( AddressViewHolder ) rawHolder, position );
    }

    public void bindAddress(AddressViewHolder rawHolder, int position ) {

        rawHolder.bind( address );
        // Set on every bind so that a recycled view reports this model's address, not the one it
        // showed before.
        rawHolder.itemView.setOnClickListener(( View itemView ) -> {
            this.onCellClicked( itemView );
        });

    }

    @Override
    public AddressViewHolder createHolder( View rootView ) {

        // Looks the text views up once per view, not once per bind.
        return new AddressViewHolder( rootView );

    }

}
