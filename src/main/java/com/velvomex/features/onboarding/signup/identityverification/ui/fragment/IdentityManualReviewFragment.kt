/*
 * Hosts the manual-review screen of identity verification as Compose content inside a fragment,
 * wrapped in BaseTheme. Back presses go to handleBackNavigation. Finishing manual review calls
 * onRetryRequested on the flow view model. Once the view exists, the app bar is set to the Hidden
 * model through FragmentViewBinder.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityManualReviewScreen
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IdentityManualReviewFragment : Hilt_IdentityManualReviewFragment() {

    /**
     * Flow view model resolved through the flowViewModels delegate; only the completion callback
     * below reads it.
     */
    private val flowModel: IdentityVerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            IdentityManualReviewScreen(
                onNavigateBack = { handleBackNavigation() },
                onManualReviewCompleted = flowModel::onRetryRequested,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewBinder(this).setListener(
            model = AppBarModel.Hidden,
        )
    }

    companion object {

        fun newInstance() = IdentityManualReviewFragment()

        val logTag = IdentityManualReviewFragment::class.getKClassName()
    }
}
