/*
 * Hosts the refund-policy screen as a Compose view inside a Hilt-injected fragment. The screen's
 * back action runs through handleBackNavigation, and its completion callback goes to
 * RefundPolicyFlowViewModel.handleResult. The app bar is hidden once the view is created. The
 * reason for showing the policy is passed in through the arguments that newInstance builds.
 */
package com.velvomex.features.subscription.refundpolicy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.compose.RefundPolicyScreen
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefundPolicyFragment : Hilt_RefundPolicyFragment() {

    private val flowViewModel: RefundPolicyFlowViewModel by flowViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            BaseTheme {
                RefundPolicyScreen(
                    onNavigateBack = { handleBackNavigation() },
                    onRefundPolicyComplete = flowViewModel::handleResult,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar is hidden here, after super.onViewCreated, once the fragment's view exists.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {

        private val TAG = RefundPolicyFragment::class.getKClassName()

        /**
         * Returns the class-name tag, which is the same for every instance of this fragment.
         */
        fun getTag(): String = TAG

        fun newInstance(reasonType: RefundPolicyFlowConfig.RefundPolicyReasonType) = RefundPolicyFragment().apply {
            // The reason type is stored under the REFUND_POLICY_REASON key, so any code that reads
            // it back must use that same key. bundleOf throws IllegalArgumentException if the
            // value's type is not one a Bundle can hold.
            arguments = bundleOf("REFUND_POLICY_REASON" to reasonType)
        }
    }
}
