/*
 * Hosts the change-payment-method Compose screen inside BaseTheme and sends each screen callback
 * to the flow view model, except back navigation, which the fragment handles itself. Every forward
 * navigation therefore goes through the view model's navigate calls rather than through fragment
 * transactions here. newInstance stores the content-moat flag under the key
 * "is_content_moat_user", the same key string the flow view model reads from its saved state.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.settings.changepaymentmethod.ui.compose.ChangePaymentMethodScreen
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName

class ChangePaymentMethodFragment : Hilt_ChangePaymentMethodFragment() {

    private val flowViewModel by flowViewModels<ChangePaymentMethodFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            BaseTheme {
                ChangePaymentMethodScreen(
                    onNavigateBack = { handleBackNavigation() },
                    onNavigateToAddPlasticPayment = { flowViewModel.onPaymentCardRequested(it) },
                    onNavigateToAddBank = { flowViewModel.onBankLinkRequested() },
                    onNavigateToConfirmMicroDeposits = { flowViewModel.openStashCardFlow() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view already exists when the app bar is set to Hidden.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        /**
         * Computed once per class; the destinations use the same value as the fragment tag when
         * they replace this fragment into the container.
         */
        private val FRAGMENT_TAG = ChangePaymentMethodFragment::class.getKClassName()

        fun getFragmentTag() = FRAGMENT_TAG

        fun newInstance(
            isContentMoatUser: Boolean
        ): ChangePaymentMethodFragment {
            val fragment = ChangePaymentMethodFragment()
            // This key must stay equal to the savedStateBoolean key in
            // ChangePaymentMethodFlowViewModel, or the flag there will not match the one passed
            // here.
            fragment.arguments = bundleOf(
                "is_content_moat_user" to isContentMoatUser,
            )
            return fragment
        }
    }
}
