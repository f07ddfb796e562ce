/*
 * Provides the MixpanelLogger binding. MixpanelLoggerModule.provideLogger receives the
 * implementation, and Preconditions.checkNotNullFromProvides throws on a null result instead of
 * returning it.
 */
package com.velvomex.mixpanel.injection.module;

import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mixpanel.MixpanelLoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelLoggerModule2 implements Factory {

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static MixpanelLogger provideMixpanelLogger(
      MixpanelLoggerModule module, MixpanelLoggerImpl mixpanelLogger) {
    return Preconditions.checkNotNullFromProvides(module.provideLogger(mixpanelLogger));
  }
}
