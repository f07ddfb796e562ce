/*
 * Dagger module that binds three UI-facing interfaces to publisher classes: ScheduleModelBinder to
 * StatusPublisherImpl, ScheduleRetryListener to CompletionPublisherImpl and ScheduleModelCallback
 * to SelectedStatePublisherImpl. Each provider returns its argument unchanged, so Dagger must be
 * able to construct each implementation. No scope is declared here, so whether these interfaces
 * share one instance depends on how each implementation class is scoped.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ScheduleRetryListener
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.CompletionPublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.SelectedStatePublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.StatusPublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback
import dagger.Module
import dagger.Provides

@Module
class SetSchedulePublisherModule {

    @Provides
    fun provideMvvmModel(publisher: StatusPublisherImpl): ScheduleModelBinder = publisher

    @Provides
    fun provideMvpContract(publisher: CompletionPublisherImpl): ScheduleRetryListener = publisher

    @Provides
    fun provideViewStateFromPublisher(publisher: SelectedStatePublisherImpl): ScheduleModelCallback =
        publisher
}
