/*
 * Receives an action ID together with the callback to run for it.
 */
package com.velvomex.ui.core.functional.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionHandler {
  void onAction(int actionId, Function0<Unit> action);
}
