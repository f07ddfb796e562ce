/*
 * Hosts the change-payment-method screen. It inflates the layout, installs the toolbar with the up
 * arrow hidden, and collects the activity view model's UI state while the activity is at least
 * started. Each state goes to render, which asks the flow view model to reopen the payment method
 * flow. A companion launcher builds the intent carrying the is_content_moat_user flag.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodFlowViewModel
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodActivityUiState
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodActivityViewModel
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.launch

internal class ChangePaymentMethodActivity : BaseChangePaymentMethodActivity() {

    private val viewModel: ChangePaymentMethodActivityViewModel by viewModels()

    private val flowViewModel: ChangePaymentMethodFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.changePaymentMethod)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        // Runs after setSupportActionBar, so the up arrow is hidden on the toolbar installed just
        // above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so render runs only while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(it) }
            }
        }
    }

    // Reopens the payment method flow whenever the start event is delivered.
    private fun render(state: ChangePaymentMethodActivityUiState) {
        state.startFlow.on { flowViewModel.reopenPaymentMethod() }
    }

    companion object Launcher {

        /**
         * The flag is stored as a boolean extra under the key is_content_moat_user, so any reader
         * must use that exact key.
         */
        fun createIntent(context: Context, isContentMoatUser: Boolean) =
            Intent(context, ChangePaymentMethodActivity::class.java)
                .putExtra("is_content_moat_user", isContentMoatUser)

        /**
         * Delegates to createIntent so callers that only build the intent and callers that start
         * the activity get the same extras.
         */
        fun start(context: Context, isContentMoatUser: Boolean) {
            context.startActivity(createIntent(context, isContentMoatUser))
        }
    }
}
