/*
 * Single entry point that Hilt_StrategyTransferDetailFragment.inject calls on its component after
 * casting it to this type.
 */
package com.velvomex.features.autostash.transfer.ui.fragment;

public interface DetailFragmentInjector {
  void injectDetailFragment(StrategyTransferDetailFragment instance);
}
