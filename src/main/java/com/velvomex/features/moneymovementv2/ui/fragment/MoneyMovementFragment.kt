/*
 * Hosts the Compose money movement screen inside a fragment, wrapped in BaseTheme. It passes the
 * flow view model in and routes back navigation and bottom sheet requests out. After the view
 * exists it marks the app bar as hidden.
 */
package com.velvomex.features.moneymovementv2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.moneymovementv2.ui.compose.MoneyMovementScreen
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Compose-based screen for the Money Movement transfer flow.
 */
@AndroidEntryPoint
internal class MoneyMovementFragment : Hilt_MoneyMovementFragment() {

    /** Shows the bottom sheets requested by the screen. */
    @Inject
    lateinit var bottomSheetMenuNew: BottomSheetDialogController

    /**
     * Obtained through flowViewModels, the same delegate the success fragment uses for this view
     * model type.
     */
    private val flowViewModel: MoneyMovementFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // Requested sheets are shown on childFragmentManager, so they belong to this fragment
            // rather than to the activity.
            MoneyMovementScreen(
                flowViewModel = flowViewModel,
                onNavigateBack = { handleBackNavigation() },
                onShowBottomSheet = { sheet -> bottomSheetMenuNew.show(childFragmentManager, sheet) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, once the view exists, to set the hidden app bar model
        // through the fragment's view binder.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    /**
     * newInstance sets no arguments, so the screen gets all of its state from the flow view model.
     */
    companion object {
        /** Tag derived from the class name. */
        val TAG: String = getKClassName(MoneyMovementFragment::class)

        /**
         * Creates a new [MoneyMovementFragment] instance.
         */
        fun newInstance(): MoneyMovementFragment = MoneyMovementFragment()
    }
}
