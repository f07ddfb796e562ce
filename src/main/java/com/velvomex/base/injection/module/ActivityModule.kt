/*
 * Supplies activity-level Hilt bindings drawn from the current activity: the activity itself as
 * Context, a LayoutInflater built from it, a Lazy SavedStateHandle and a navigation event factory.
 * No provider is scoped, so each injection point runs its provider again and receives a new
 * inflater, Lazy and factory.
 */
package com.velvomex.base.injection.module

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.velvomex.mobile.shared.analytics.braze.navigation.MainNavigationEventFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
class ActivityModule {

    @Provides
    fun provideContext(activity: FragmentActivity): Context = activity

    @Provides
    fun provideLayoutInflater(activity: Activity): LayoutInflater = LayoutInflater.from(activity)

    @Provides
    fun provideSavedStateLazy(activity: FragmentActivity): Lazy<SavedStateHandle> {
        return activity.createSavedStateHandle()
    }

    @Provides
    fun provideMainNavigationEventFactory(): MainNavigationEventFactory = MainNavigationEventFactory()
}
