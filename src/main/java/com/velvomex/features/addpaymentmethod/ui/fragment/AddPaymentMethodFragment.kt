/*
 * Shows the add-payment-method screen as a Compose view inside a fragment, with the app bar
 * hidden. Each navigation callback of the screen calls a method on a view model taken from the
 * activity's flow store on first use, so every instance of this fragment in one activity talks to
 * the same flow. The companion gives a tag and a factory that packs the variant and origin into
 * the arguments.
 */
package com.velvomex.features.addpaymentmethod.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.android.navigation.flow.getViewModels
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.features.addpaymentmethod.ui.compose.AddPaymentMethodScreen
import com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName

internal class AddPaymentMethodFragment : Hilt_AddPaymentMethodFragment() {

    // Resolves the flow-scoped view model from the hosting activity and attaches it to this fragment.
    private val viewModel: AddPaymentMethodFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must come from one thread;
        // that read happens when the screen's bound method references below are built, and
        // requireActivity needs the fragment attached by then.
        val store = FlowViewModels.getStore(requireActivity())
        // An interface has no concrete class to ask the store for, so in that case the lookup
        // stops with an exception.
        if (AddPaymentMethodFlowViewModel::class.java.isInterface) {
            store.getViewModels()
            throw IllegalStateException(
                "Could not find a ViewModel that implements ${AddPaymentMethodFlowViewModel::class.java}",
            )
        }
        val model = store.get(AddPaymentMethodFlowViewModel::class.java) as AddPaymentMethodFlowViewModel
        // The delegate is built here and not kept in a field; the lazy yields the model itself.
        FlowFragmentDelegate(this, model)
        model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            AddPaymentMethodScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToInstantBankLink = viewModel::startSubscriptionManagementFlow,
                onNavigateToBankLinkBottomSheet = viewModel::startBankLinkEntry,
                onNavigateToPlasticLink = viewModel::startPlasticFlow,
                onSkipClick = viewModel::skip,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewBinder(this).bindToolbar(AppBarModel.Hidden)
    }

    companion object {
        val FRAGMENT_TAG = AddPaymentMethodFragment::class.getKClassName()

        /**
         * bundleOf accepts only types a Bundle can hold, so both values must be parcelable or
         * serializable or this throws; the keys are plain strings that any reader must match
         * exactly.
         */
        fun newInstance(launchMode: AddPaymentMethodVariant, origin: Origin) = AddPaymentMethodFragment().apply {
            arguments = bundleOf(
                "payment_method_variant" to launchMode,
                "origin" to origin,
            )
        }
    }
}
