/*
 * Shows the V2 diversification score breakdown screen as a Compose view hosted in a Hilt-injected
 * fragment. onCreateView wraps BreakdownV2Screen in BaseTheme. onViewCreated then sets the
 * fragment's app bar model to Hidden. The companion object supplies the tag and the factory that
 * DiversificationDestinations uses when it swaps this fragment into the container.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding
import com.velvomex.features.invest.diversificationanalysis.ui.compose.BreakdownV2Screen
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.functional.view.ToggleView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DivScoreBreakdownV2Fragment : Hilt_DivScoreBreakdownV2Fragment(), ToggleView {

    private var binding: FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding by FragmentViewProperty(null)

    override fun setEnabledState(isVisible: Boolean) {
        val bind = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        BaseTheme {
            // The screen's back callback is forwarded to handleBackNavigation, so back handling
            // for this screen starts in the Compose layer.
            BreakdownV2Screen(
                onBackPressed = { handleBackNavigation() }
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, once the view exists, and registers
        // AppBarModel.Hidden for this fragment.
        FragmentViewBinder(this).setListener(
            model = AppBarModel.Hidden
        )
    }

    companion object {

        /**
         * The tag is computed once from the class name and shared by every instance, so the
         * fragment manager can look the fragment up by a stable tag.
         */
        private val TAG = DivScoreBreakdownV2Fragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * No arguments Bundle is set, so the screen starts without any data passed in from the
         * caller.
         */
        fun newInstance() = DivScoreBreakdownV2Fragment()
    }
}
