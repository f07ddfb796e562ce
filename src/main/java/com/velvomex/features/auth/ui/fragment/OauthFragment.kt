/*
 * Runs an OAuth sign-in screen: it inflates a shared auth layout, collects the view model's UI
 * state while the view is started, and turns each state into progress, alerts, back navigation or
 * other screen actions. The state can ask to launch an external OAuth activity, and that
 * activity's result goes back to the view model. A successful outcome is passed as an event to the
 * injected handler.
 */
package com.velvomex.features.auth.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.auth.AuthLayout
import com.velvomex.features.auth.model.OauthUiState
import com.velvomex.features.auth.model.OauthSuccess
import com.velvomex.features.auth.ui.mvvm.contract.AuthEventHandler
import com.velvomex.features.auth.ui.mvvm.viewmodel.OauthViewModel
import com.velvomex.flows.oauth.ui.OauthActivityContract
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.onBackPressesSafe
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OauthFragment : Hilt_OauthFragment() {

    private val viewModel by viewModels<OauthViewModel>()

    @Inject
    lateinit var oauthCompleteListener: AuthEventHandler

    @Inject
    lateinit var router: AppRouter

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created; each result goes straight back to the view
     * model.
     */
    private val authLauncher = registerForActivityResult(
        OauthActivityContract(),
    ) { result ->
        viewModel.handleOauthResult(result)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(AuthLayout.layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting on the view's lifecycle stops work when the view is destroyed, and
        // repeatOnLifecycle cancels collection below STARTED and restarts it when the view is
        // started again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    // region Rendering

    private fun renderState(state: OauthUiState) = with(state) {
        FragmentViewBinder(this@OauthFragment)
            .bindProgress(progressModel)
            .showAlertFragment(alertModel)
            .navigateBackAndInvoke(navigateBack)

        // Starts the OAuth activity with the input that the state supplies.
        navigateToOauth.on { authLauncher.launch(it) }

        oauthComplete.on {
            // A failure just leaves this screen, while a success forwards its event to the
            // injected handler.
            when (it) {
                is OauthUiState.Outcome.Failure -> onBackPressesSafe()
                is OauthSuccess -> oauthCompleteListener.handleEvent(it.event)
            }
        }

        searchGooglePlayStore.on {
            // Leaves this screen first, then opens a Play Store search using the value from the
            // state.
            onBackPressesSafe()
            router.openPlayStoreSearch(requireActivity(), it)
        }
    }

    // endregion Rendering

    companion object {

        private val TAG = getKClassName(OauthFragment::class)

        fun newInstance(
            type: AuthenticationType,
        ): OauthFragment = OauthFragment().apply {
            // The authentication type is stored under this exact key, so any code reading the
            // arguments must use the same string.
            arguments = bundleOf(
                "arg_authentication_type" to type,
            )
        }

        val tag: String get() = TAG
    }
}
