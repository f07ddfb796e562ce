/*
 * Hosts BillingFrequencyScreen in a Hilt-injected fragment, wrapping it in the app theme inside a
 * Compose view. The screen's back request goes to the fragment's back handling, and its completion
 * signal goes to the injected ActionCallback, so this class does not choose the next onboarding
 * step. Once the view exists, the app bar is set to hidden.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier2
import com.velvomex.features.onboarding.signup.platformtiers.ui.compose.BillingFrequencyScreen
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ActionCallback
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillingFrequencyFragment : Hilt_BillingFrequencyFragment() {

    companion object {
        val TAG = getKClassName(BillingFrequencyFragment::class)

        fun newInstance(
            tier: PlatformTier2
        ): BillingFrequencyFragment {
            return BillingFrequencyFragment().apply {
                // The tier is stored only in the arguments bundle under "selected_platform_tier",
                // so any reader must use the same key string. bundleOf throws if PlatformTier2 is
                // not a type a Bundle can hold, such as Parcelable or Serializable.
                arguments = bundleOf(
                    "selected_platform_tier" to tier
                )
            }
        }
    }

    /**
     * Hilt injects this field when the fragment attaches, so it is set before the composable can
     * report completion.
     */
    @Inject
    lateinit var billingFrequenciesCompleteListener: ActionCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createComposeView {
        BaseTheme {
            BillingFrequencyScreen(
                onNavigateBack = {
                    handleBackNavigation()
                },
                onBillingFrequenciesComplete = {
                    billingFrequenciesCompleteListener.onAction()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }
}
