/*
 * Schedules a callback to run after an integer delay.
 */
package com.velvomex.ui.core.functional.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TimedActionView {
  void scheduleAction(int delay, Function0<Unit> action);
}
