/*
 * The ScheduleModelCallback produced here is the object that
 * SetScheduleSelectionFragment_MembersInjector.injectViewModel stores in
 * SetScheduleSelectionFragment.completeListener. It is derived from a SelectedStatePublisherImpl.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.SelectedStatePublisherImpl;
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider for the selection screen's callback. The callback comes from
 * SetSchedulePublisherModule.
 */
public abstract class ScheduleModelCallbackProvider implements Factory<ScheduleModelCallback> {

    public static com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback provideScheduleModelCallback(
            SetSchedulePublisherModule instance,
            SelectedStatePublisherImpl publisher) {
        // The module converts the publisher through provideViewStateFromPublisher. A null result
        // throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideViewStateFromPublisher(publisher));
    }
}
