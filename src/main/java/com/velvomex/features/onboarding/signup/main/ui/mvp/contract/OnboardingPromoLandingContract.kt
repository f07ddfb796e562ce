package com.velvomex.features.onboarding.signup.main.ui.mvp.contract

import androidx.annotation.StringRes
import com.velvomex.android.recyclerview.Cell
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.Retryable
import java.net.URI

interface OnboardingPromoLandingContract {

    /**
     * The referral landing of a promo code: its cells, a next action and the way back. retry
     * leaves the screen.
     */
    interface View : CombinedView, ToolbarEventListener, Retryable {
        fun showItems(cells: List<Cell<*>>)

        fun showOptionAction(@StringRes stringId: Int, clickListener: () -> Unit)

        fun setNavigationClickListener(clickListener: () -> Unit)

        fun openLink(uri: URI)

        fun navigate(model: WebViewModel)
    }
}
