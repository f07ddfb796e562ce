/*
 * Binds a click callback to a given integer ID.
 */
package com.velvomex.ui.core.functional.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ClickableView {
  void setClickAction(int id, Function0<Unit> action);
}
