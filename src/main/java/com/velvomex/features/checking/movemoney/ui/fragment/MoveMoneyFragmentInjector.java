/*
 * Injection entry point that the generated component is cast to in order to fill a
 * MoveMoneyFragment's members.
 */
package com.velvomex.features.checking.movemoney.ui.fragment;

public interface MoveMoneyFragmentInjector {
  void injectMoveMoneyFragment(MoveMoneyFragment moveMoneyFragment);
}
