/*
 * Shows the account history screen inside a toolbar layout and turns UI state from the activity
 * view model into navigation. State is collected only while the activity is at least started. Each
 * navigation event in that state is handed to the flow view model, which opens the requested
 * screen.
 */
package com.velvomex.features.invest.accounthistory.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.invest.accounthistory.ui.mvvm.flow.AccountHistoryFlowViewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryActivityUiState
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryActivityViewModel
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.launch

class AccountHistoryActivity : HiltAccountHistoryActivity() {
    private val viewModel: AccountHistoryActivityViewModel by viewModels()
    private val flowDelegate: AccountHistoryFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_toolbar)

        // The toolbar from the inflated layout must become the action bar here, or
        // supportActionBar below would still be null.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(false)
        }

        lifecycleScope.launch {
            // Collection stops when the activity stops and starts again on each return to started,
            // so navigation is never run while the screen is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    renderState(it)
                }
            }
        }
    }

    private fun renderState(state: AccountHistoryActivityUiState) {
        // Consume and execute navigation events
        state.navigateToAccountHistoryDetails.on {
            flowDelegate.openAccountHistoryDetails(it)
        }
        state.navigateToAccountHistory.on {
            // The account id is required here; the card id is passed through as it is.
            flowDelegate.openAccountHistory(it.accountId!!, it.cardId)
        }
    }
}
