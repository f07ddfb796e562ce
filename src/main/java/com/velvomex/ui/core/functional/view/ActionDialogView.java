/*
 * Attaches callbacks to option and secondary actions. Setting the secondary text defaults to doing
 * nothing.
 */
package com.velvomex.ui.core.functional.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionDialogView {
  void showOptionAction(int optionId, Function0<Unit> action);

  void showSecondaryAction(Function0<Unit> action);

  default void showSecondaryText(int textId) {}
}
