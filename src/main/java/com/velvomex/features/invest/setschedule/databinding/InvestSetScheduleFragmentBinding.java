/*
 * Holds the inflated success-screen views so the fragment reaches them through fields instead of
 * repeated lookups. inflate builds the tree and finds each child once, and getRoot returns the
 * constraint layout that the fragment uses as its view.
 */
package com.velvomex.features.invest.setschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.app.R;

/**
 * The success screen's views (invest_set_schedule_fragment): its list, its footer list and the compose host of the
 * resume sheet. Written from SetAutoInvestSuccessFragment, which binds them.
 */
public final class InvestSetScheduleFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires.
   */
  private final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView footerRecyclerView;

  public final ComposeView composeView;

  private InvestSetScheduleFragmentBinding(ConstraintLayout rootLayout, RecyclerView recyclerView,
      RecyclerView footerRecyclerView, ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.footerRecyclerView = footerRecyclerView;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static InvestSetScheduleFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without adding the view. The view
    // is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_set_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new InvestSetScheduleFragmentBinding((ConstraintLayout) root,
        root.findViewById(R.id.invest_set_schedule_list), root.findViewById(R.id.invest_set_schedule_footer),
        root.findViewById(R.id.invest_set_schedule_compose));
  }
}
