/*
 * Adds the questions flow view model class to the provider's registry. If the activity's saved
 * state is restored or lazyInitialized is false, every class in the registry is then fetched from
 * the provider and bound to the activity through a FlowActivityDelegate.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel

class OnboardingShortenedFlowViewQuestionsRegistration(
    private val activity: ComponentActivity,
    private val lazyInitialized: Boolean,
    private val viewModelProvider: Lazy<FlowViewModelProvider>
) {
    suspend operator fun invoke() {
        val provider = FlowViewModels.getProvider(viewModelProvider)
        provider.registry.register(QuestionsFlowViewModel::class.java)
        // Attach every registered flow view model when the state was restored or loading is eager
        if (activity.savedStateRegistry.isRestored || !lazyInitialized) {
            provider.registry.flowClasses.forEach {
                // The cast fails with an exception for any registered entry that is not a
                // FlowViewModel.
                val vm = provider[it] as FlowViewModel
                FlowActivityDelegate(activity, vm)
            }
        }
    }
}
