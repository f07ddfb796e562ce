/*
 * Shows the learning screen in a fragment and sends its navigation callbacks to a flow view model.
 * onCreateView builds a Compose view under BaseTheme, collects the toolbar style flow and gives
 * LearnScreen the toolbar presenter and that style through composition locals. onViewCreated
 * passes AppBarModel.Hidden to the view binder, and newInstance puts the navigation type into the
 * arguments.
 */
package com.velvomex.features.learn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.learn.ui.compose.LearnScreen
import com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.NavigationType
import com.velvomex.toolbar.ToolbarPresenterProvider
import com.velvomex.toolbar.ToolbarStateFlowProvider
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.localToolbar as LocalToolbar
import com.velvomex.ui.compose.legacy.localToolbarStyle as LocalToolbarStyle
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LearnFragment() : Hilt_LearnFragment() {
    /**
     * Each navigation request from the screen's callbacks goes through this view model.
     */
    private val flowViewModel: LearnFlowViewModel by flowViewModels()

    /**
     * Hilt injects both fields when the fragment attaches, before onCreateView reads them.
     */
    @Inject
    lateinit var avatarDataProvider: ToolbarPresenterProvider

    @Inject
    lateinit var toolbarExclamationProvider: ToolbarStateFlowProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            BaseTheme {
                // Collection pauses while the lifecycle is below STARTED, and each new value
                // recomposes the locals provided beneath.
                val exclamation by toolbarExclamationProvider.stateFlow.collectAsStateWithLifecycle()

                CompositionLocalProvider(
                    LocalToolbar provides avatarDataProvider.toolbarPresenter,
                    LocalToolbarStyle provides exclamation,
                ) {
                    // The referral callback always sends the fixed origin "Learn", while a post
                    // forwards its own slug and origin.
                    LearnScreen(
                        onShowEducationPost = { post ->
                            flowViewModel.openPost(
                                slug = post.slug,
                                origin = post.origin,
                            )
                        },
                        onNavigateToReferral = {
                            flowViewModel.openLearnActivity(origin = "Learn")
                        },
                        onNavigateToSearch = {
                            flowViewModel.openLearnSearch()
                        },
                        onNavigateBack = {
                            handleBackNavigation()
                        },
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The view exists by now, so the binder can act on it.
        super.onViewCreated(view, savedInstanceState)
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        val TAG = getKClassName(LearnFragment::class)

        fun newInstance(navigationType: NavigationType): LearnFragment =
            LearnFragment().apply {
                // apply sets arguments before the fragment is attached, and bundleOf throws
                // IllegalArgumentException if NavigationType is a type a Bundle cannot hold.
                arguments =
                    bundleOf(
                        "nav_icon_style" to navigationType,
                    )
            }
    }
}
