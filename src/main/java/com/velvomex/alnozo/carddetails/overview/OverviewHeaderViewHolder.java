/*
 * Holds the views of the overview's risk header row and fills them from an OverviewHeaderCell. It
 * shows the card's long description, the risk level both as text and as a fraction of the bar
 * graph, and a glossary entry that opens an overlay when tapped.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.OverviewHeaderCell;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.SingleBarGraph;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class OverviewHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_detail_overview_descriptionLabel) FontedTextView descriptionText;
    @BindView(R.id.card_detail_overview_risk_graph) SingleBarGraph riskGraph;
    @BindView(R.id.card_detail_overview_risklevel_right_label) FontedTextView riskLevelText;
    @BindView(R.id.card_detail_overview_risklevel_glossary_entry) GlossaryEntryView riskLevelGlossary;

    public OverviewHeaderViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the matching view-binding class, so a missing view
        // fails here, when the holder is constructed.
        ButterKnife.bind(this, itemView);
    }

    public void update(final OverviewHeaderCell cell,
                       final GlossaryViewController glossaryViewController,
                       final RiskLevelUtils riskLevelUtils) {
        descriptionText.setText(cell.card.getLongDescription());
        riskLevelText.setText(riskLevelUtils.riskLevelDisplayString(cell.card.getRiskLevel()));
        // Dividing by MAX_RISK_LEVEL of 3.0 maps the level to a fraction, so a risk level of 2
        // gives about 0.67.
        riskGraph.update(cell.card.getRiskLevel() / OverviewFragment.MAX_RISK_LEVEL);

        riskLevelGlossary.setText(cell.glossaryViewModel.glossary.getWord());
        // The listener is replaced on every update, so a recycled holder opens the glossary of the
        // cell it now shows rather than an earlier one.
        riskLevelGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(cell.glossaryViewModel));
    }
}
