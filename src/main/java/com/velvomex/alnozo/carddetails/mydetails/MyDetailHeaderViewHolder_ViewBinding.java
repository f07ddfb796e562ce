/*
 * Finds fifteen child views of a header row's view by resource id and stores each one, cast to its
 * widget type, in a field of the target holder. It later sets those fields back to null when the
 * binding is released. The constructor must run before the holder reads any of these fields.
 * Unbind works once per binding, because the kept target reference is the only sign that the
 * binding is still live.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class MyDetailHeaderViewHolder_ViewBinding<T extends MyDetailHeaderViewHolder> implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder. It is set to null once the bindings are
   * cleared, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails when the id is missing from source or the view is not of the
   * given class. The quoted string names the field in that failure message, so a layout missing
   * any of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public MyDetailHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.pendingTextView = Utils.findRequiredViewAsType(source, R.id.my_details_pending_textView, "field 'pendingTextView'", FontedTextView.class);
    target.asOfTextView = Utils.findRequiredViewAsType(source, R.id.my_details_as_of_textView, "field 'asOfTextView'", FontedTextView.class);
    target.intelligenceTextView = Utils.findRequiredViewAsType(source, R.id.my_details_intelligence_textView, "field 'intelligenceTextView'", FontedTextView.class);
    target.currentValTextView = Utils.findRequiredViewAsType(source, R.id.my_details_current_value_textView, "field 'currentValTextView'", FontedTextView.class);
    target.numOfSharesTextView = Utils.findRequiredViewAsType(source, R.id.my_details_number_of_shares_textView, "field 'numOfSharesTextView'", FontedTextView.class);
    target.youInvestedTextView = Utils.findRequiredViewAsType(source, R.id.my_details_you_invested_textView, "field 'youInvestedTextView'", FontedTextView.class);
    target.totalReturnTextView = Utils.findRequiredViewAsType(source, R.id.my_details_total_return_textView, "field 'totalReturnTextView'", FontedTextView.class);
    target.percentOfStashTextView = Utils.findRequiredViewAsType(source, R.id.my_details_percent_of_stash_textView, "field 'percentOfStashTextView'", FontedTextView.class);
    target.currentValueGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_entry_current_value, "field 'currentValueGlossary'", GlossaryEntryView.class);
    target.numberOfSharesGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_entry_number_of_shares, "field 'numberOfSharesGlossary'", GlossaryEntryView.class);
    target.youInvestedGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_entry_you_invested, "field 'youInvestedGlossary'", GlossaryEntryView.class);
    target.totalReturnGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_entry_total_return, "field 'totalReturnGlossary'", GlossaryEntryView.class);
    target.sizeOfPortfolioGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_entry_size_of_portfolio, "field 'sizeOfPortfolioGlossary'", GlossaryEntryView.class);
    // These two ids use a camel-case name instead of the my_details_ prefix, so they must match
    // the layout exactly as written.
    target.averagePriceGlossary = Utils.findRequiredViewAsType(source, R.id.averagePriceGlossary, "field 'averagePriceGlossary'", GlossaryEntryView.class);
    target.averagePriceTextView = Utils.findRequiredViewAsType(source, R.id.averagePriceTextView, "field 'averagePriceTextView'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call comes after target has been set to null below, so it throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pendingTextView = null;
    target.asOfTextView = null;
    target.intelligenceTextView = null;
    target.currentValTextView = null;
    target.numOfSharesTextView = null;
    target.youInvestedTextView = null;
    target.totalReturnTextView = null;
    target.percentOfStashTextView = null;
    target.currentValueGlossary = null;
    target.numberOfSharesGlossary = null;
    target.youInvestedGlossary = null;
    target.totalReturnGlossary = null;
    target.sizeOfPortfolioGlossary = null;
    target.averagePriceGlossary = null;
    target.averagePriceTextView = null;

    // This is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
