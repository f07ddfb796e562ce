/*
 * Wires each view field of a PerformanceHeaderViewHolder to its view in the row layout, and clears
 * them again on unbind. The constructor looks up every id in the source view and casts the view to
 * the field's type. unbind nulls the same fields and drops the target, so a binding can be undone
 * only once.
 */
package com.velvomex.alnozo.carddetails.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.PerformanceGraph;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class PerformanceHeaderViewHolder_ViewBinding<T extends PerformanceHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PerformanceHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type. The
    // quoted field name is used in that error message.
    target.lastPriceGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_last_price, "field 'lastPriceGlossary'", GlossaryEntryView.class);
    target.dayChangeGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_1_day_change, "field 'dayChangeGlossary'", GlossaryEntryView.class);
    target.ytdChangeGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_ytd_change, "field 'ytdChangeGlossary'", GlossaryEntryView.class);
    target.historicalPerformanceGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_Top_returns_label, "field 'historicalPerformanceGlossary'", GlossaryEntryView.class);
    target.lastRefresh = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_as_of_label, "field 'lastRefresh'", FontedTextView.class);
    target.underlyingSecurity = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_card_name_label, "field 'underlyingSecurity'", FontedTextView.class);
    target.lastPrice = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_last_price_subText, "field 'lastPrice'", FontedTextView.class);
    target.oneDayChange = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_1_day_change_subText, "field 'oneDayChange'", FontedTextView.class);
    target.yearToDateChange = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_ytd_subtext, "field 'yearToDateChange'", FontedTextView.class);
    target.performanceGraph = Utils.findRequiredViewAsType(source, R.id.card_detail_performance_graph, "field 'performanceGraph'", PerformanceGraph.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lastPriceGlossary = null;
    target.dayChangeGlossary = null;
    target.ytdChangeGlossary = null;
    target.historicalPerformanceGlossary = null;
    target.lastRefresh = null;
    target.underlyingSecurity = null;
    target.lastPrice = null;
    target.oneDayChange = null;
    target.yearToDateChange = null;
    target.performanceGraph = null;

    this.target = null;
  }
}
