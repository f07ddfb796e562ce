/*
 * Hosts the stock round-ups Compose screen in a Hilt-injected fragment. The screen's back action
 * goes to the fragment's back navigation, and its completion result goes straight to the injected
 * CardOrderFlow. Once the view exists, the fragment hands AppBarModel.Hidden to a view binder so
 * the app bar stays hidden. The companion supplies a class-name tag and a no-argument factory.
 */
package com.velvomex.features.checking.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvomex.features.checking.onboarding.ui.compose.StockRoundUpsScreen
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StockRoundUpsFragment : Hilt_StockRoundUpsFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before onCreateView takes the
     * flow::onSetStockRoundUpsComplete reference.
     */
    @Inject
    lateinit var flow: CardOrderFlow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            BaseTheme {
                StockRoundUpsScreen(
                    onNavigateBack = { handleBackNavigation() },
                    onComplete = flow::onSetStockRoundUpsComplete,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        val tag = getKClassName(StockRoundUpsFragment::class)
        fun newInstance() = StockRoundUpsFragment()
    }
}
