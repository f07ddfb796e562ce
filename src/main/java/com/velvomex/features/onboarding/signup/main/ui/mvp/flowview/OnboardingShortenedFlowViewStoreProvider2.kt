/*
 * Returns the activity's flow view model store through FlowViewModels.getStore each time it is
 * invoked, and stores nothing itself.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.FlowViewModels

class OnboardingShortenedFlowViewStoreProvider2(private val activity: ComponentActivity) : () -> FlowViewModelStore {
    override fun invoke(): FlowViewModelStore = FlowViewModels.getStore(activity)
}
