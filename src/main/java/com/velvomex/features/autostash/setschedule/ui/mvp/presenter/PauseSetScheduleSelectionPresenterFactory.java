/*
 * create returns a new PauseSetScheduleSelectionPresenter on each call, built with no arguments,
 * and its fields are then set by injection.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PauseSetScheduleSelectionPresenterFactory
    implements Factory {
  public static PauseSetScheduleSelectionPresenter create() {
    return new PauseSetScheduleSelectionPresenter();
  }
}
