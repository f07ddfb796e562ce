/*
 * Static setters that write each dependency straight into a CardReplacementActivity field; the
 * fields must be visible from this package.
 */
package com.velvomex.features.checking.cardreplacement.ui.activity;

import com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewImpl;
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementActivityPresenter;

import dagger.MembersInjector;

public abstract class CardReplacementActivityMembersInjector implements MembersInjector<CardReplacementActivity>
 {
  /**
   * Replaces any flow view already set, without a null check.
   */
  public static void injectFlowView(CardReplacementActivity instance,
      CardReplacementFlowViewImpl flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(CardReplacementActivity instance,
      CardReplacementActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
