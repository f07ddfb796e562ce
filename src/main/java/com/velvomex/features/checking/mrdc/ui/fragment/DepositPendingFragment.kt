/*
 * Shows the pending-deposit screen as Compose content and passes completion to the injected flow.
 * The companion builders store a deposit and an amount in the arguments bundle under fixed keys.
 * The app bar is set hidden once the view has been created.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.mrdc.ui.compose.DepositPendingScreen
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositPendingFragment : Hilt_DepositPendingFragment() {

    companion object {
        private val TAG = DepositPendingFragment::class.getKClassName()
        private const val DEPOSIT_KEY = "DEPOSIT"
        private const val AMOUNT_KEY = "AMOUNT"

        fun newInstance(
            deposit: Deposit,
            amount: Money2
        ): DepositPendingFragment {
            return DepositPendingFragment().apply {
                arguments = createArguments(deposit, amount)
            }
        }

        /**
         * Builds the bundle that newInstance assigns, and it can also be called on its own
         * wherever only the arguments are needed.
         */
        fun createArguments(deposit: Deposit, amount: Money2): Bundle {
            return bundleOf(
                DEPOSIT_KEY to deposit,
                AMOUNT_KEY to amount,
            )
        }

        fun getTag(): String = TAG

    }

    @Inject
    lateinit var flow: MrdcFlow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // BaseTheme applies the app theme to the screen. Completion is passed as a method
        // reference to the flow, so the screen's onComplete calls straight into the injected flow.
        BaseTheme {
            DepositPendingScreen(onComplete = flow::onDepositCompleted)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar for this fragment through the view binder's app bar listener.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }
}
