package com.velvomex.features.onboarding.signup.main.ui.mvp.contract

import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.ui.core.functional.view.AlertView
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.Retryable

interface UpdateIncomeContract {

    /**
     * The household income question: its answers, a continue action enabled by show/hide, and
     * the sheets that follow. retry leaves the screen.
     */
    interface View : CombinedView, ToolbarEventListener, AlertView, Retryable {
        fun showItems(cells: List<Cell<*>>)

        fun showOptionAction(@StringRes title: Int, onOptionActionListener: () -> Unit)

        fun setNavigationClickListener(navigationClickListener: () -> Unit)

        fun setLayout(model: BottomSheetModel)

        fun navigate(model: WebViewModel)

        /** Selection changed: the answer cells are redrawn. */
        fun closeScreen()

        fun showHelp()

        fun showBackButton()

        fun showLegalNotice()

        /** Disables the continue action. */
        fun show()

        /** Enables the continue action. */
        fun hide()
    }
}
