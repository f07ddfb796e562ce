/*
 * Hosts a Compose screen in a fragment. onCreateView returns a compose view whose
 * IdentityGatewayScreen reads the gateway view model's state and draws only a loader inside a
 * ToastScaffold. The navigateBack event calls the fragment's handleBackNavigation. The
 * identityGatewayComplete event passes its target to handleStatus on the model from
 * flowViewModels. onViewCreated passes a Hidden app bar model.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.LoadingIndicator
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationTarget
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityGatewayViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Gateway of the identity verification flow: shows a loader while [IdentityGatewayViewModel]
 * fetches the fraud screen status, then hands the resulting target to the flow view model.
 */
@AndroidEntryPoint
class IdentityGatewayFragment : Hilt_IdentityGatewayFragment() {

    private val flowModel: IdentityVerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // model is left to its default, so viewModel() supplies the IdentityGatewayViewModel
            // from the composition's ViewModelStoreOwner.
            IdentityGatewayScreen(
                onNavigateBack = { handleBackNavigation() },
                onIdentityGatewayCompleted = { flowModel.handleStatus(it) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated; Hidden is the only app bar model this screen passes.
        FragmentViewBinder(this).setListener(
            model = AppBarModel.Hidden,
        )
    }

    companion object {

        fun newInstance() = IdentityGatewayFragment()

        val logTag = IdentityGatewayFragment::class.getKClassName()
    }
}

@Composable
private fun IdentityGatewayScreen(
    model: IdentityGatewayViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onIdentityGatewayCompleted: (IdentityVerificationTarget) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and reads
    // through the delegate recompose on each new state.
    val state by model.state.collectAsStateWithLifecycle()

    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    // The lambda's receiver is the event's IdentityVerificationTarget, which is forwarded as is.
    LaunchOnEvent(state.identityGatewayComplete) {
        onIdentityGatewayCompleted(this)
    }

    // Progress and alert both come from state, and the content slot holds nothing but the
    // indicator.
    ToastScaffold(
        progressModel = state.progressModel,
        alertModel = state.alertModel,
    ) {
        LoadingIndicator()
    }
}
