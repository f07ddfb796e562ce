/*
 * Hosts the SubscriptionManagementScreen composable inside a fragment and routes its user actions.
 * onCreateView returns a compose view that wraps the screen in TokenExpress and maps each callback
 * to the injected flow. The exceptions are back, which pops the back stack, and editing a bank
 * payment method, which launches BankAccountManageActivity directly. onViewCreated then binds the
 * default toolbar.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity
import com.velvomex.features.settings.ui.compose.SubscriptionManagementScreen
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.tokenexpress.compose.TokenExpress
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.toolbar.AppBarModel as ToolbarBinder2
import com.velvomex.ui.compose.legacy.extensions.composeView
import com.velvomex.ui.compose.legacy.extensions.popBackStack
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionManagementFragmentNew : Hilt_SubscriptionManagementFragmentNew() {

    companion object {
        private val TAG = tagOf(SubscriptionManagementFragmentNew::class)
        fun getTag(): String = TAG

        /**
         * Stores the toast, which may be null, under the "TOAST" argument key.
         */
        fun newInstance(toast: SubscriptionManagementToast?): SubscriptionManagementFragmentNew {
            val smfn = SubscriptionManagementFragmentNew()
            val bundle = bundleOf("TOAST" to toast)
            smfn.arguments = bundle
            return smfn
        }
    }

    /**
     * Injected by Hilt when the fragment attaches, before onCreateView, so the screen callbacks
     * can use it.
     */
    @Inject
    lateinit var flow: SubscriptionManagementFlow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            TokenExpress {
                // Pause always calls onPauseClick with true, and cancel calls onCancelClick with
                // no argument. The remaining flow actions are passed as method references, so
                // whatever arguments the screen supplies go straight to the flow.
                SubscriptionManagementScreen(
                    onBackClicked = { popBackStack() },
                    onPauseClicked = { flow.onPauseClick(true) },
                    onCancelClicked = { flow.onCancelClick() },
                    onAddPlasticPaymentMethodClick = flow::onAddPlasticPaymentMethodClick,
                    onAddBankPaymentMethodClick = flow::onAddBankPaymentMethodClick,
                    onEditPlasticPaymentMethodClick = flow::onEditPlasticPaymentMethodClick,
                    onEditBankPaymentMethodClick = { BankAccountManageActivity.launch(requireActivity()) },
                    onCloseAccountClick = flow::onCloseAccountClick,
                    onAddPaymentMethodClick = flow::onAddPaymentMethodClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the toolbar with the AppBarModel default, imported as ToolbarBinder2, through a
        // FragmentViewBinder that wraps this fragment.
        FragmentViewBinder(this).bindToolbar(ToolbarBinder2.DEFAULT)
    }
}
