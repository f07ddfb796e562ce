/*
 * Shows one account history item on a full-screen Compose detail screen inside the app's
 * BaseTheme. The item is passed in the fragment arguments, which newInstance builds. After the
 * view is created the app bar is set to hidden. The back action from the screen goes through a
 * delayed back navigation.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.features.invest.accounthistory.ui.compose.AccountHistoryDetailScreen
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel.Hidden
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigationWithDelay
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName

/**
 * Displays the details of a single account history item.
 */
class AccountHistoryDetailsFragment : Hilt_AccountHistoryDetailsFragment() {

    companion object {
        /**
         * Despite its name, this key stores the whole history item, and any code reading the
         * arguments must use the same key.
         */
        private const val AMOUNT = "account_history_item"
        private val TAG = AccountHistoryDetailsFragment::class.getKClassName()
        fun getTag() = TAG

        fun newInstance(historyItem: AccountHistoryItem): AccountHistoryDetailsFragment {
            return AccountHistoryDetailsFragment().apply {
                // bundleOf throws IllegalArgumentException if the item's type cannot be stored in
                // a Bundle.
                arguments = bundleOf(Pair(AMOUNT, historyItem))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            BaseTheme {
                // The screen gets only the back callback here and is passed no item.
                AccountHistoryDetailScreen(
                    onNavigateBack = {
                        handleBackNavigationWithDelay(30L)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the view exists, and it hides the app bar for this screen.
        FragmentViewBinder(this).setListener(Hidden)
    }
}
