/*
 * Shows the financial plans home screen as a Compose view inside a Hilt-injected fragment. The
 * view is wrapped in TokenExpress, gets the avatar and live toolbar exclamations through
 * composition locals, and sends the screen's create-goal and goal-details actions to a flow view
 * model. Once the view exists, the default toolbar is bound.
 */
package com.velvomex.features.financialplans.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.home.ui.compose.FinancialPlansHomeScreen
import com.velvomex.features.financialplans.home.ui.mvvm.flow.FinancialPlansHomeFlowViewModel
import com.velvomex.tokenexpress.compose.TokenExpress
import com.velvomex.toolbar.AvatarDataProvider
import com.velvomex.toolbar.ToolbarConfig
import com.velvomex.toolbar.ToolbarExclamationProvider
import com.velvomex.toolbar.extensions.bindToolbar as setToolbar
import com.velvomex.ui.compose.legacy.LocalAvatar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.localExclamation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FinancialPlansHomeFragment : Hilt_FinancialPlansHomeFragment() {

    companion object {
        /**
         * Computed once per class load, so every getTag call returns the same tag.
         */
        private val TAG = ClassTags.tagFor(FinancialPlansHomeFragment::class)

        fun getTag() = TAG

        fun newInstance() = FinancialPlansHomeFragment()
    }

    @Inject
    lateinit var avatarDataProvider: AvatarDataProvider
    @Inject
    lateinit var toolbarExclamationProvider: ToolbarExclamationProvider

    /**
     * The screen's callbacks are method references on this view model, so the actions run there
     * rather than in the composable.
     */
    private val flowViewModel: FinancialPlansHomeFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        TokenExpress {
            // Each new emission recomposes this block; collection pauses while the lifecycle is
            // below STARTED.
            val exclamations by toolbarExclamationProvider.getExclamations().collectAsStateWithLifecycle()
            CompositionLocalProvider(
                LocalAvatar provides avatarDataProvider.getAvatar(),
                localExclamation provides exclamations,
            ) {
                FinancialPlansHomeScreen(
                    startCreateGoal = flowViewModel::startCreateGoal,
                    startGoalDetails = flowViewModel::startGoalDetails,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super and in onViewCreated, when the fragment's view already exists.
        FragmentViewBinder(this).setToolbar(ToolbarConfig.Default)
    }
}
