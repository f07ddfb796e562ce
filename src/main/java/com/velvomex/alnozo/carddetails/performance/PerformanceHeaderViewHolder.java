/*
 * Holds the views of the performance header row and fills them from a PerformanceHeaderCell. The
 * constructor binds the annotated fields through ButterKnife. update then writes the card's ticker
 * symbol, refresh time, security name, price and change figures into them. For each of four
 * glossary labels it also sets the word and a click listener that asks the GlossaryViewController
 * to overlay that label's glossary view model.
 */
package com.velvomex.alnozo.carddetails.performance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.PerformanceHeaderCell;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.PerformanceGraph;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class PerformanceHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field is bound to the view with the top-returns label id, and update fills it with the
     * historical performance glossary word.
     */
    @BindView(R.id.card_detail_performance_Top_returns_label) GlossaryEntryView historicalPerformanceGlossary;
    @BindView(R.id.card_detail_performance_1_day_change) GlossaryEntryView dayChangeGlossary;
    @BindView(R.id.card_detail_performance_ytd_change) GlossaryEntryView ytdChangeGlossary;
    @BindView(R.id.card_detail_performance_last_price) GlossaryEntryView lastPriceGlossary;
    @BindView(R.id.card_detail_performance_as_of_label) FontedTextView lastRefresh;
    @BindView(R.id.card_detail_performance_card_name_label) FontedTextView underlyingSecurity;
    @BindView(R.id.card_detail_performance_last_price_subText) FontedTextView lastPrice;
    @BindView(R.id.card_detail_performance_1_day_change_subText) FontedTextView oneDayChange;
    @BindView(R.id.card_detail_performance_ytd_subtext) FontedTextView yearToDateChange;
    @BindView(R.id.card_detail_performance_graph) PerformanceGraph performanceGraph;

    public PerformanceHeaderViewHolder(View view) {
        super(view);
        // Binding happens once per holder. A recycled holder keeps these view references, and only
        // update changes what they show.
        ButterKnife.bind(this, view);
    }


    public void update(PerformanceHeaderCell cell, GlossaryViewController glossaryViewController) {
        performanceGraph.setTickerSymbol(cell.card.getTickerSymbol());
        lastRefresh.setText(cell.card.getLastRefresh());
        underlyingSecurity.setText(cell.card.getUnderlyingSecurity());
        lastPrice.setText(cell.card.getLastPriceFormatted());
        oneDayChange.setText(cell.card.getOneDayChangePercentFormatted());
        yearToDateChange.setText(cell.card.getYearToDateChangePercentFormatted());

        lastPriceGlossary.setText(cell.lastPriceGvm.glossary.getWord());
        // The listener is set again on every bind, so a recycled holder does not keep the previous
        // cell's glossary. The lambda captures the current cell's view model.
        lastPriceGlossary.setOnClickListener((view) -> {
            glossaryViewController.overlayGlossary(cell.lastPriceGvm);
        });

        dayChangeGlossary.setText(cell.dayChangeGvm.glossary.getWord());
        dayChangeGlossary.setOnClickListener((view) -> {
            glossaryViewController.overlayGlossary(cell.dayChangeGvm);
        });

        ytdChangeGlossary.setText(cell.ytdChangeGvm.glossary.getWord());
        ytdChangeGlossary.setOnClickListener((view) -> {
            glossaryViewController.overlayGlossary(cell.ytdChangeGvm);
        });

        historicalPerformanceGlossary.setText(cell.historicalPerformanceGvm.glossary.getWord());
        historicalPerformanceGlossary.setOnClickListener((view) -> {
            glossaryViewController.overlayGlossary(cell.historicalPerformanceGvm);
        });
    }
}
