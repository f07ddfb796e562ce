/*
 * The ScheduleModelBinder produced here is the object that
 * ConfirmSetScheduleFragment_MembersInjector later stores in
 * ConfirmSetScheduleFragment.completeListener. The module's mapping is applied to a
 * StatusPublisherImpl.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.StatusPublisherImpl;
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider whose binder comes from SetSchedulePublisherModule, not from SetScheduleModule.
 */
public abstract class ScheduleModelBinderProvider implements
        Factory<ScheduleModelBinder> {

    public static com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder provideScheduleModelBinder(
            SetSchedulePublisherModule instance,
            StatusPublisherImpl publisher) {
        // The caller supplies both the module and the publisher. The module turns the publisher
        // into the binder, and a null result fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMvvmModel(publisher));
    }
}
