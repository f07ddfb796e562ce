/*
 * Binds the eight child views of a PortfolioHeaderView to its fields by resource id, and clears
 * them again on unbind. The constructor must run on the UI thread against the inflated source
 * view. unbind may be called once, after which this binding holds no reference to the target.
 */
package com.velvomex.alnozo.mystash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.CircleGraph;

public class PortfolioHeaderView_ViewBinding<T extends PortfolioHeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public PortfolioHeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.totalReturnDollarGlossView = Utils.findRequiredViewAsType(source, R.id.portfolio_total_return_dollar_view, "field 'totalReturnDollarGlossView'", PortfolioWhiteGlossaryItemView.class);
    target.totalReturnPercentGlossView = Utils.findRequiredViewAsType(source, R.id.portfolio_total_return_percent_view, "field 'totalReturnPercentGlossView'", PortfolioWhiteGlossaryItemView.class);
    target.portfolioValueView = Utils.findRequiredViewAsType(source, R.id.portfolio_value_view, "field 'portfolioValueView'", PortfolioWhiteGlossaryItemView.class);
    target.portfolioNextMilestoneView = Utils.findRequiredViewAsType(source, R.id.portfolio_next_milestone_view, "field 'portfolioNextMilestoneView'", PortfolioWhiteGlossaryItemView.class);
    target.portfolioCircleGraph = Utils.findRequiredViewAsType(source, R.id.portfolio_header_circle_graph, "field 'portfolioCircleGraph'", CircleGraph.class);
    target.updatedAtTextView = Utils.findRequiredViewAsType(source, R.id.portfolio_circle_updated_at, "field 'updatedAtTextView'", TextView.class);
    target.nextAutoStashContainer = Utils.findRequiredViewAsType(source, R.id.nextAutoStashContainer, "field 'nextAutoStashContainer'", RelativeLayout.class);
    target.nextAutoStashText = Utils.findRequiredViewAsType(source, R.id.nextAutoStash, "field 'nextAutoStashText'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.totalReturnDollarGlossView = null;
    target.totalReturnPercentGlossView = null;
    target.portfolioValueView = null;
    target.portfolioNextMilestoneView = null;
    target.portfolioCircleGraph = null;
    target.updatedAtTextView = null;
    target.nextAutoStashContainer = null;
    target.nextAutoStashText = null;

    // Dropping the reference means this binding no longer keeps the target view reachable.
    this.target = null;
  }
}
