/*
 * Single method that Hilt_StrategyTransferListFragment.inject calls after casting its component to
 * this type.
 */
package com.velvomex.features.autostash.transfer.ui.fragment;

public interface ListFragmentInjector {
  void injectListFragment(StrategyTransferListFragment instance);
}
