/*
 * Shows the identity-verified celebration screen as Compose content inside a Hilt-injected
 * fragment, and closes the verification flow when the user finishes. The shared flow view model is
 * resolved lazily, and only the completion callback reads it. System bar colors switch to
 * attrColor while the screen is created or started. They switch back to attrShape on stop or on
 * completion.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.getViewModels
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityCelebrationRoute
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.setSystemBarColors
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class IdentityCelebrationFragment : Hilt_IdentityCelebrationFragment() {

    // Flow view model shared through the hosting activity, bound to this fragment's lifecycle
    private val viewModel: IdentityVerificationFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val provider = requireActivity().flowViewModelProvider()
        // An interface type cannot be requested from the provider by class, so that case ends in
        // an error instead of a lookup.
        if (IdentityVerificationFlowViewModel::class.java.isInterface) {
            provider.getViewModels()
            error("Could not find a ViewModel that implements " + IdentityVerificationFlowViewModel::class.java)
        }
        val model = provider.get(IdentityVerificationFlowViewModel::class.java) as IdentityVerificationFlowViewModel
        FlowFragmentDelegate(this, model)
        model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Colors are applied here and again in onStart, so they hold on first creation and
        // whenever the fragment returns to the foreground.
        setSystemBarColors(TokenExpressAttrs.attrColor)

        return createComposeView {
            BaseTheme {
                IdentityCelebrationRoute(
                    onNavigateBack = { handleBackNavigation() },
                    onIdentityVerifiedComplete = {
                        setSystemBarColors(TokenExpressAttrs.attrShape)
                        viewModel.onDismissed()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar so only the Compose content is shown.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    override fun onStart() {
        super.onStart()
        setSystemBarColors(TokenExpressAttrs.attrColor)
    }

    override fun onStop() {
        // This pairs with onStart: every start sets attrColor and every stop sets attrShape back,
        // so the colors don't outlive this screen.
        setSystemBarColors(TokenExpressAttrs.attrShape)
        super.onStop()
    }

    companion object {
        /**
         * The tag is derived from the class itself, so it tracks the class name without a
         * hand-written string.
         */
        val logTag: String = IdentityCelebrationFragment::class.getKClassName()
        fun newInstance() = IdentityCelebrationFragment()
    }
}
