/*
 * Success step of the money movement flow: it hosts the success screen in BaseTheme with the flow
 * view model and a back handler. The companion builds the fragment and stores a TransferParcelable
 * in its arguments under a fixed key. onCreateView itself never reads those arguments and hands
 * the screen only the view model and the back callback.
 */
package com.velvomex.features.moneymovementv2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.moneymovementv2.ui.compose.MoneyMovementSuccessScreen
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferParcelable
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Compose-based success screen of the money movement flow.
 */
@AndroidEntryPoint
internal class MoneyMovementSuccessFragment : Hilt_MoneyMovementSuccessFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // Unlike the main screen, no bottom sheet callback is passed here, only back
            // navigation.
            MoneyMovementSuccessScreen(
                flowViewModel = flowViewModel,
                onNavigateBack = { handleBackNavigation() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    /**
     * The bundle key in createArguments is the only link between the stored TransferParcelable and
     * any reader of the arguments, so renaming it changes where the data is found.
     */
    companion object {
        /** Tag derived from the class name. */
        val TAG: String = getKClassName(MoneyMovementSuccessFragment::class)

        /**
         * Builds the arguments bundle holding [successData].
         */
        fun createArguments(successData: TransferParcelable): Bundle =
            bundleOf("money_movement_success_data" to successData)

        /**
         * Creates a new [MoneyMovementSuccessFragment] instance.
         *
         * @param successData The data passed to the fragment as arguments.
         * @return A new [MoneyMovementSuccessFragment] instance.
         */
        fun newInstance(
            successData: TransferParcelable,
        ): MoneyMovementSuccessFragment = MoneyMovementSuccessFragment().apply {
            // Arguments are set before the instance is returned, so they are in place before the
            // fragment is attached.
            arguments = createArguments(successData)
        }
    }

    /**
     * Declared below the companion, but it is still a class property. It is read only inside the
     * compose content, after the fragment has been attached.
     */
    private val flowViewModel: MoneyMovementFlowViewModel by flowViewModels()
}
