/*
 * Static entry point that turns a CompletionPublisherImpl into a ScheduleRetryListener, using
 * SetSchedulePublisherModule.provideMvpContract, and rejects a null result.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ScheduleRetryListener;
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.CompletionPublisherImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SetScheduleContractProvider implements Factory<ScheduleRetryListener> {

    public static com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ScheduleRetryListener provideScheduleContract(
            SetSchedulePublisherModule instance,
            CompletionPublisherImpl publisher) {
        // Both arguments come from the caller. A null return from the module fails with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMvpContract(publisher));
    }
}
