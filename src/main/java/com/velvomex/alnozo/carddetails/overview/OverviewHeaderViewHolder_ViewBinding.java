/*
 * Connects an OverviewHeaderViewHolder to its layout. The constructor looks up four views by id
 * and stores them in the holder's fields, and unbind clears those fields again. A binding can be
 * cleared only once, after which its target reference is null.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.SingleBarGraph;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class OverviewHeaderViewHolder_ViewBinding<T extends OverviewHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OverviewHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type. The quoted field name is used in that error message.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_descriptionLabel, "field 'descriptionText'", FontedTextView.class);
    target.riskGraph = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_risk_graph, "field 'riskGraph'", SingleBarGraph.class);
    target.riskLevelText = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_risklevel_right_label, "field 'riskLevelText'", FontedTextView.class);
    target.riskLevelGlossary = Utils.findRequiredViewAsType(source, R.id.card_detail_overview_risklevel_glossary_entry, "field 'riskLevelGlossary'", GlossaryEntryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.descriptionText = null;
    target.riskGraph = null;
    target.riskLevelText = null;
    target.riskLevelGlossary = null;

    // Clearing the target is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
