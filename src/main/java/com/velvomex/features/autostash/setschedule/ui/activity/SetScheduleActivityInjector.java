/*
 * The activity's component is cast to this, and injectActivity runs once per instance.
 */
package com.velvomex.features.autostash.setschedule.ui.activity;

public interface SetScheduleActivityInjector {
  void injectActivity(SetScheduleActivity activity);
}
