/*
 * Assigns the flow navigator and presenter straight into the search activity's fields; each method
 * sets one field with no null check, so their order does not matter.
 */
package com.velvomex.features.invest.search.ui.activity;

import com.velvomex.features.invest.search.ui.mvp.flowview.SearchFlowNavigator;
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchPresenter;

public abstract class SearchActivity_MembersInjector implements dagger.MembersInjector {
  public static void injectFlowView(SearchActivity instance, SearchFlowNavigator flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
