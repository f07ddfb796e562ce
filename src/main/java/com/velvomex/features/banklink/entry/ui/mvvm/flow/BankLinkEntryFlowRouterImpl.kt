/*
 * Forwards bank-link entry requests to the flow view model tied to the current activity: starting
 * passes the origin and reset flag through, and results come from its shared result stream.
 */
package com.velvomex.features.banklink.entry.ui.mvvm.flow

import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class BankLinkEntryFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : BankLinkEntryFlow {
    override fun startFlow(origin: BankLinkOrigin, reset: Boolean) {
        currentActivityProvider.withActivity {
            // Resolved inside the activity block, so the lookup uses whatever activity the holder
            // supplies at call time.
            val entryViewModel: BankLinkEntryFlowViewModel by flowViewModels()
            entryViewModel.startFlow(origin, reset)
        }
    }

    override fun getOrigin(): Flow<BankLinkEntryEvent> =
        currentActivityProvider.withActivity {
            val entryViewModel: BankLinkEntryFlowViewModel by flowViewModels()

            // Drops other result types from the shared stream, passing only BankLinkEntryEvent
            // values.
            entryViewModel.flowResults
                .filterIsInstance<BankLinkEntryEvent>()
        }
}
