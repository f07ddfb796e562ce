/*
 * Holds the views of the overview footer row and fills them from an OverviewFooterCell. The
 * constructor binds the annotated fields through ButterKnife. update then writes five formatted
 * values from the cell's card into text views. It sets five glossary labels from the cell's
 * glossary view models and makes each label open its glossary overlay when tapped. Outside the
 * sign-up flow it also shows a button that opens the fund's web page and logs an analytics event.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.carddetails.OverviewFooterCell;
import com.velvomex.alnozo.common.WebViewActivity;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.HashMap;
import java.util.Map;

public class OverviewFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each glossary label below is paired with a subText view further down that shows the matching
     * card value.
     */
    @BindView(R.id.card_detail_overview_underlying_security)
    GlossaryEntryView underlyingSecurityGlossary;
    @BindView(R.id.card_detail_overview_ticker_symbol)
    GlossaryEntryView tickerGlossary;
    @BindView(R.id.card_detail_overview_last_price)
    GlossaryEntryView lastPriceGlossary;
    @BindView(R.id.card_detail_overview_dividend_rate)
    GlossaryEntryView dividendYieldGlossary;
    @BindView(R.id.card_detail_overview_expense_rate)
    GlossaryEntryView expenseRatioGlossary;

    @BindView(R.id.card_detail_overview_underlying_security_subText)
    FontedTextView underlyingSecurityText;
    @BindView(R.id.card_detail_overview_ticker_symbol_subText)
    FontedTextView tickerSymbolText;
    @BindView(R.id.card_detail_overview_last_price_subText)
    FontedTextView lastPriceText;
    @BindView(R.id.card_detail_overview_divident_rate_subText)
    FontedTextView dividendRateText;
    @BindView(R.id.card_detail_overview_expense_rate_subText)
    FontedTextView expenseRateText;

    /**
     * Only ever made visible in this class; its state when isSignUpFlow is true comes from the
     * layout and earlier binds.
     */
    @BindView(R.id.card_detail_overview_visit_fund_website_button)
    FontedButton visitFundWebsiteButton;

    public OverviewFooterViewHolder(View itemView) {
        super(itemView);

        // Must run before update, which reads every annotated field.
        ButterKnife.bind(this, itemView);
    }

    public void update(OverviewFooterCell footerCell, GlossaryViewController glossaryViewController, AnalyticLogger analyticLogger) {

        // When the cell is in the sign-up flow, nothing is done to the button here.
        if (!footerCell.isSignUpFlow) {
            visitFundWebsiteButton.setVisibility(View.VISIBLE);
            // Listeners are replaced on each update, so a tap always uses the cell passed to the
            // latest update of this holder.
            visitFundWebsiteButton.setOnClickListener((view) -> {
                // Any view in the row supplies the same context; lastPriceText is used only to
                // reach it.
                WebViewActivity.startActivity(lastPriceText.getContext(), footerCell.card.getName(), footerCell.card.getFundUrl());
                // The event carries two entries, the investment name and the ticker, both read
                // from the card at tap time.
                Map<String, String> eventInfo = new HashMap<>();
                eventInfo.put("Investment Name", footerCell.card.getName());
                eventInfo.put("Ticker", footerCell.card.getTickerSymbol());
                // Logged after the web page activity is started, so the event records the click,
                // not whether the page loaded.
                analyticLogger.logEvent("Visited Fund Website", eventInfo);
            });
        }

        // Values are shown exactly as the card formats them; this holder adds no formatting or
        // null handling.
        underlyingSecurityText.setText(footerCell.card.getUnderlyingSecurity());
        tickerSymbolText.setText(footerCell.card.getTickerSymbol());
        lastPriceText.setText(footerCell.card.getLastPriceFormatted());
        dividendRateText.setText(footerCell.card.getDividendRatePercentFromatted());
        expenseRateText.setText(footerCell.card.getExpenseRatioPercentFormatted());

        // The label shows the glossary word, and a tap hands the whole view model, not just the
        // word, to the overlay.
        underlyingSecurityGlossary.setText(footerCell.underlyingSecurityGvm.glossary.getWord());
        underlyingSecurityGlossary.setOnClickListener((view) -> glossaryViewController.overlayGlossary(footerCell.underlyingSecurityGvm));

        tickerGlossary.setText(footerCell.tickerGvm.glossary.getWord());
        tickerGlossary.setOnClickListener((view) -> glossaryViewController.overlayGlossary(footerCell.tickerGvm));

        lastPriceGlossary.setText(footerCell.lastPriceGvm.glossary.getWord());
        lastPriceGlossary.setOnClickListener((view) -> glossaryViewController.overlayGlossary(footerCell.lastPriceGvm));

        dividendYieldGlossary.setText(footerCell.dividendYieldGvm.glossary.getWord());
        dividendYieldGlossary.setOnClickListener((view) -> glossaryViewController.overlayGlossary(footerCell.dividendYieldGvm));

        expenseRatioGlossary.setText(footerCell.expenseRatioGvm.glossary.getWord());
        expenseRatioGlossary.setOnClickListener((view) -> glossaryViewController.overlayGlossary(footerCell.expenseRatioGvm));

    }
}
