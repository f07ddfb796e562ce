/*
 * Static helper that gets the ResultHandlerView binding from SetScheduleContractModule, given the
 * ScheduleResultPublisher.
 */
package com.velvomex.features.autostash.setschedule.injection.module;

import com.velvomex.features.autostash.setschedule.ui.mvp.contract.ResultHandlerView;
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SetScheduleContractProvider implements Factory<ResultHandlerView> {

  public static ResultHandlerView provideSetScheduleContract(SetScheduleContractModule instance,
      ScheduleResultPublisher publisher) {
    // Delegates to the module's provideContract with the publisher; a null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContract(publisher));
  }
}
