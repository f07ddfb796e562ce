/*
 * create returns a new SetScheduleResultPresenter on each call, using its no-argument constructor.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class SetScheduleSupportPresenterFactory
    implements Factory {
  public static SetScheduleResultPresenter create() {
    return new SetScheduleResultPresenter();
  }
}
