/*
 * Binds one header row of the card-detail list. The left glossary view shows the glossary word of
 * the cell's view model, and tapping it opens that model as an overlay through the supplied
 * controller. The right text view shows the cell's right-hand string.
 */
package com.velvomex.alnozo.carddetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class CardDetailInfoHeaderViewHolder extends RecyclerView.ViewHolder {

    public GlossaryEntryView leftGlossary;
    public TextView rightTextView;


    public CardDetailInfoHeaderViewHolder(View itemView) {
        super(itemView);

        leftGlossary = (GlossaryEntryView) itemView.findViewById(R.id.leftGlossary);
        rightTextView = (TextView) itemView.findViewById(R.id.rightText);

    }

    public void update(final CardDetailsInfoHeaderCell headerCell, final GlossaryViewController glossaryViewController) {

        leftGlossary.setText(headerCell.glossaryViewModel.glossary.getWord());
        // The lambda captures this cell, so each rebind replaces the listener with one for the new
        // cell.
        leftGlossary.setOnClickListener(view -> glossaryViewController.overlayGlossary(headerCell.glossaryViewModel));

        rightTextView.setText(headerCell.rightString);
    }

}
