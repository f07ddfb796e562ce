/*
 * The fragment's component is cast to this in inject(), which calls injectFragment once per
 * instance.
 */
package com.velvomex.features.autostash.managestrategy.ui.fragment;

public interface ManageStrategyFragmentInjector {
  void injectFragment(ManageStrategyActionSheetFragment fragment);
}
