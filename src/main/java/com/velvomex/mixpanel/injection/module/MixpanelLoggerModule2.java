package com.velvomex.mixpanel.injection.module;

import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mixpanel.MixpanelLoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelLoggerModule2 implements Factory {

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides and is then cast, so it must still be a MixpanelLogger.
   */
  public static MixpanelLogger provideMixpanelLogger(
      MixpanelLoggerModule module, MixpanelLoggerImpl mixpanelLogger) {
    return (MixpanelLogger) Preconditions.checkNotNullFromProvides(module.provideLogger(mixpanelLogger));
  }
}
