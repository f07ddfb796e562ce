package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.StatusPublisherImpl;
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder;

import com.velvomex.features.autostash.shared.setschedule.ui.fragment.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider whose binder comes from SetScheduleModule2, not from SetScheduleModule.
 */
public abstract class ScheduleModelBinderProvider implements
        Factory<ScheduleModelBinder> {

    /**
     * The caller supplies the StatusPublisherImpl, and this class keeps no reference to it or to
     * the result.
     */
    public static com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder provideScheduleModelBinder(
            SetScheduleModule2 instance,
            StatusPublisherImpl publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideScheduleModelBinder(publisher));
    }
}
