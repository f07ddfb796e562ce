/*
 * Static setters that write an adapter, a presenter map and a toolbar factory into
 * HomeInsuranceSelectionFragment, one plain assignment each.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

import java.util.Map;

public abstract class HomeInsuranceSelectionFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(HomeInsuranceSelectionFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The raw Map is stored unchanged in presenterProvider.
   */
  public static void injectMap(HomeInsuranceSelectionFragment instance, Map map) {
    instance.presenterProvider = map;
  }

  public static void injectToolbar(HomeInsuranceSelectionFragment instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
