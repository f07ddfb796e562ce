/*
 * Injection entry point that the generated component is cast to in order to fill a
 * MoveMoneyActivity's members.
 */
package com.velvomex.features.checking.movemoney.ui.activity;

public interface MoveMoneyActivityInjector {
  void injectMoveMoneyActivity(MoveMoneyActivity moveMoneyActivity);
}
