/*
 * Single callback invoked to retry the set-schedule flow.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract;

public interface ScheduleRetryListener {

  void onRetry();
}
