/*
 * Shows one fixed text, read from a string resource, in a cell laid out by
 * CellLayouts.clickableCell, and forwards taps to an ActionListener. The holder is a bare
 * ViewHolder that caches no views, so onBind finds the text view again on every bind and installs
 * a fresh click listener each time.
 */
package com.velvomex.designcomponents.cells.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.designcomponents.cells.CellLayouts;
import com.velvomex.designcomponents.cells.CellStrings;
import com.velvomex.designcomponents.cells.CellViewIds;

/**
 * This cell model displays a single line of text and notifies a listener when tapped.
 */
public class ClickableCellModel extends Cell {

    /**
     * Called on every tap with no arguments; a null listener only throws once the cell is tapped.
     */
    private final ActionListener listener;

    public interface ActionListener {

        void onAction();

    }

    /**
     * Initialize the cell model
     *
     * @param listener handles taps on the cell
     */
    public ClickableCellModel( ActionListener listener ) {
        super( CellLayouts.clickableCell );
        this.listener = listener;
    }

    private void onCellClicked( View itemView ) {

        listener.onAction();

    }

    @Override
    public void onBind(RecyclerView.ViewHolder rawHolder, int position ) {

        TextView mainMessageView = rawHolder.itemView.findViewById( CellViewIds.primaryText );
        mainMessageView.setText( mainMessageView.getContext().getText( CellStrings.cellString ) );
        rawHolder.itemView.setOnClickListener(( View itemView ) -> {
            this.onCellClicked( itemView );
        });

    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView ) {

        return new RecyclerView.ViewHolder( rootView ) {
        };

    }

}
