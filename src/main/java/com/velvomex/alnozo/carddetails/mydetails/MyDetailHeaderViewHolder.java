/*
 * Fills the header row of a card's "my details" screen with the user's investment figures and
 * links each figure to a glossary overlay. The constructor binds all views, and update() then
 * reads everything from headerCell.card.getUserInvestment() and the cell's glossary view models.
 * The pending label appears only while the investment has a pending transaction. Total return
 * joins two formatted values into one string, and the share of the stash goes through a format
 * resource. Each of the six glossary entries gets its word from a view model and, on tap, passes
 * that same model to the GlossaryViewController.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.MyDetailsHeaderCell;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class MyDetailHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.my_details_pending_textView)
  FontedTextView pendingTextView;
  @BindView(R.id.my_details_as_of_textView)
  FontedTextView asOfTextView;
  @BindView(R.id.my_details_intelligence_textView)
  FontedTextView intelligenceTextView;
  @BindView(R.id.my_details_current_value_textView)
  FontedTextView currentValTextView;
  @BindView(R.id.my_details_number_of_shares_textView)
  FontedTextView numOfSharesTextView;
  @BindView(R.id.my_details_you_invested_textView)
  FontedTextView youInvestedTextView;
  @BindView(R.id.averagePriceTextView)
  FontedTextView averagePriceTextView;
  @BindView(R.id.my_details_total_return_textView)
  FontedTextView totalReturnTextView;
  @BindView(R.id.my_details_percent_of_stash_textView)
  FontedTextView percentOfStashTextView;

  @BindView(R.id.my_details_glossary_entry_current_value)
  GlossaryEntryView currentValueGlossary;
  @BindView(R.id.my_details_glossary_entry_number_of_shares)
  GlossaryEntryView numberOfSharesGlossary;
  @BindView(R.id.my_details_glossary_entry_you_invested)
  GlossaryEntryView youInvestedGlossary;
  @BindView(R.id.my_details_glossary_entry_total_return)
  GlossaryEntryView totalReturnGlossary;
  @BindView(R.id.my_details_glossary_entry_size_of_portfolio)
  GlossaryEntryView sizeOfPortfolioGlossary;

  @BindView(R.id.averagePriceGlossary)
  GlossaryEntryView averagePriceGlossary;

  public MyDetailHeaderViewHolder(View itemView) {
    super(itemView);

    // Must run before update(), which writes to every bound field.
    ButterKnife.bind(this, itemView);
  }

  public void update(MyDetailsHeaderCell headerCell, GlossaryViewController glossaryViewController) {

    // The else branch hides the label explicitly, so a recycled holder that showed it for a
    // pending card does not keep it for a settled one.
    if (headerCell.card.getUserInvestment().hasPendingTransaction()) {
      pendingTextView.setVisibility(View.VISIBLE);
      // Text is set only in the visible branch; the hidden label keeps whatever text it had.
      pendingTextView.setText(pendingTextView.getContext().getString(R.string.card_detail_header_pending_text));
    } else {
      pendingTextView.setVisibility(View.GONE);
    }

    // Shows the card's last-refresh value as returned, with no extra formatting here.
    asOfTextView.setText(headerCell.card.getLastRefresh());
    // Uses itemView's context; the pending label above uses its own view's context, and both
    // resolve the same resources.
    intelligenceTextView.setText(itemView.getContext().getString(R.string.card_detail_header_summary_text));

    currentValTextView.setText(headerCell.card.getUserInvestment().getCurrentValueFormatted());
    numOfSharesTextView.setText(headerCell.card.getUserInvestment().getPositionFormatted());
    youInvestedTextView.setText(headerCell.card.getUserInvestment().getInitialInvestmentFormatted());
    averagePriceTextView.setText(headerCell.card.getUserInvestment().getAveragePriceFormatted());


    // Combines gain and rate as "gain (rate)": a gain of "$12.00" and a rate of "4.5%" give
    // "$12.00 (4.5%)".
    String totalReturnFormatted = String.format("%s (%s)",headerCell.card.getUserInvestment().getTotalGainFormatted(), headerCell.card.getUserInvestment().getRateOfReturnFormatted());
    totalReturnTextView.setText(totalReturnFormatted);
    // The percentage is passed as the argument of the about_format resource rather than shown
    // bare.
    percentOfStashTextView.setText(itemView.getResources().getString(R.string.about_format, headerCell.card.getUserInvestment().getPercentOfStashFormatted()));


    // Each entry's text and click handler use the same view model, so the overlay matches the word
    // shown.
    currentValueGlossary.setText(headerCell.currentValueGvm.glossary.getWord());
    currentValueGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.currentValueGvm));

    numberOfSharesGlossary.setText(headerCell.numberOfSharesGvm.glossary.getWord());
    numberOfSharesGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.numberOfSharesGvm));

    youInvestedGlossary.setText(headerCell.youInvestedGvm.glossary.getWord());
    youInvestedGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.youInvestedGvm));

    totalReturnGlossary.setText(headerCell.totalReturnGvm.glossary.getWord());
    totalReturnGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.totalReturnGvm));

    // The size-of-portfolio entry is driven by percentOfStashGvm, matching the percent-of-stash
    // figure above.
    sizeOfPortfolioGlossary.setText(headerCell.percentOfStashGvm.glossary.getWord());
    sizeOfPortfolioGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.percentOfStashGvm));

    // Handlers are set on every update, so a recycled holder's lambdas capture the current cell
    // and controller.
    averagePriceGlossary.setText(headerCell.averagePriceGvm.glossary.getWord());
    averagePriceGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(headerCell.averagePriceGvm));
  }
}
