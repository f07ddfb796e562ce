/*
 * Hilt bindings for the buy feature, installed in the activity component: one event factory and
 * one flow state.
 */
package com.velvomex.features.invest.buy.injection.module

import androidx.fragment.app.FragmentActivity

import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.mobile.shared.analytics.braze.buy.BuyEventFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module declaring the Buy feature bindings.
 */
@Module
@InstallIn(ActivityComponent::class)
class BuyModule {
    @Provides
    fun provideBuyEventFactory() = BuyEventFactory()

    /**
     * There is no scope annotation, so each injection builds a new BuyFlowState from a saved-state
     * handle created off the injected activity.
     */
    @Provides
    fun provideBuyFlowModel(activity: FragmentActivity) =
        BuyFlowState(activity.createSavedStateHandle())
}
