/*
 * Hosts the Compose SubscriptionTiersScreen inside a ComposeView wrapped in BaseTheme, with no
 * presenter. The screen reports three events through callbacks. A back request goes to
 * handleBackNavigation, a web link goes to the router with this fragment's context, and a
 * completed plan choice is forwarded to the injected PlanDetailsView's showPlanDetails.
 * onViewCreated binds an empty app bar model.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.onboarding.signup.platformtiers.ui.compose.SubscriptionTiersScreen
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanDetailsView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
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
internal class SubscriptionTiersFragment :
    Hilt_SubscriptionTiersFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var planSelectionCompleteListener: PlanDetailsView

    /**
     * requireContext throws if the screen fires this callback while the fragment is detached.
     */
    private fun navigateToWebView(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        BaseTheme {
            SubscriptionTiersScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToWebView = ::navigateToWebView,
                onPlanSelectionComplete = planSelectionCompleteListener::showPlanDetails
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets AppBarModel.Empty, so this screen gets an empty app bar model.
        FragmentViewBinder(this).setListener(AppBarModel.Empty)
    }

    companion object {
        val TAG = SubscriptionTiersFragment::class.getKClassName()

        /**
         * bundleOf throws IllegalArgumentException unless the model is Parcelable, Serializable or
         * another supported type.
         */
        fun create(model: SubscriptionTiersModel) = SubscriptionTiersFragment().apply {
            arguments = bundleOf(
                "model" to model
            )
        }
    }
}
