/*
 * Runs the questions registration within the activity's lifecycle. repeatOnLifecycle launches it
 * on reaching CREATED and cancels it when the activity is destroyed, so the caller stays suspended
 * for the activity's whole life.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowViewModelProvider

class OnboardingShortenedFlowViewQuestionsLifecycle(
    private val activity: ComponentActivity,
    private val lazyInitialized: Boolean,
    private val viewModelProvider: Lazy<FlowViewModelProvider>
) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A new registration instance is created on each start and shares the lazy provider.
            OnboardingShortenedFlowViewQuestionsRegistration(activity, lazyInitialized, viewModelProvider).invoke()
        }
    }
}
