/*
 * Looks up each view of the footer row by resource id and stores it in the matching field of an
 * OverviewFooterViewHolder, then clears those fields on unbind. The constructor runs on the UI
 * thread with the inflated row as source. unbind works once: it sets target to null, so a second
 * call throws.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class OverviewFooterViewHolder_ViewBinding<T extends OverviewFooterViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public OverviewFooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view is
    // not of the given class; the quoted text names the field in that message.
    target.underlyingSecurityGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_underlying_security, "field 'underlyingSecurityGlossary'", GlossaryEntryView.class);
    target.tickerGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_ticker_symbol, "field 'tickerGlossary'", GlossaryEntryView.class);
    target.lastPriceGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_last_price, "field 'lastPriceGlossary'", GlossaryEntryView.class);
    target.dividendYieldGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_dividend_rate, "field 'dividendYieldGlossary'", GlossaryEntryView.class);
    target.expenseRatioGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_expense_rate, "field 'expenseRatioGlossary'", GlossaryEntryView.class);
    target.underlyingSecurityText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_underlying_security_subText, "field 'underlyingSecurityText'", FontedTextView.class);
    target.tickerSymbolText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_ticker_symbol_subText, "field 'tickerSymbolText'", FontedTextView.class);
    target.lastPriceText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_last_price_subText, "field 'lastPriceText'", FontedTextView.class);
    target.dividendRateText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_divident_rate_subText, "field 'dividendRateText'", FontedTextView.class);
    target.expenseRateText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_expense_rate_subText, "field 'expenseRateText'", FontedTextView.class);
    // Lookups go by id alone, so an id renamed in the layout has to be renamed here and in the
    // holder's annotation.
    target.visitFundWebsiteButton = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_visit_fund_website_button, "field 'visitFundWebsiteButton'", FontedButton.class);
  }

  /**
   * CallSuper requires subclasses that override unbind to call this version so the fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise reach the field writes with a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references keeps the holder from holding on to views of a row that is no
    // longer bound.
    target.underlyingSecurityGlossary = null;
    target.tickerGlossary = null;
    target.lastPriceGlossary = null;
    target.dividendYieldGlossary = null;
    target.expenseRatioGlossary = null;
    target.underlyingSecurityText = null;
    target.tickerSymbolText = null;
    target.lastPriceText = null;
    target.dividendRateText = null;
    target.expenseRateText = null;
    target.visitFundWebsiteButton = null;

    // Cleared last, after every field write, so a later unbind call hits the check above and
    // throws.
    this.target = null;
  }
}
