/*
 * Implements StatementsNavigationView with fragment transactions, so MonthlyStatementsFlow can
 * call back into it to show either the statement list or a PDF viewer for one downloaded
 * statement. All three lateinit fields must be set before onCreate, which attaches this view to
 * the flow and starts it. onPause calls the flow's onDestroy and then its onStop, which resets the
 * flow's view holder. Only onCreate attaches the view again.
 */
package com.velvomex.features.checking.statements.ui.mvp.flowview

import android.app.Activity

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragment
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsNavigationView
import com.velvomex.features.checking.statements.ui.mvp.flow.MonthlyStatementsFlow
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.activity.util.FragmentNavigator

import java.net.URI

class MonthlyStatementsFlowView : StatementsNavigationView {

    lateinit var monthlyStatementsFlow: MonthlyStatementsFlow
    lateinit var transactionManager: FragmentNavigator
    lateinit var activity: Activity

    override fun onCreate() {
        monthlyStatementsFlow.attachView(this)
        monthlyStatementsFlow.onStart()
    }

    override fun onPause() {
        monthlyStatementsFlow.onDestroy()
        monthlyStatementsFlow.onStop()
    }

    /**
     * Entry point. The call passes through the flow, which comes back here through showMessage.
     */
    fun openFlow(origin: String) {
        monthlyStatementsFlow.showMonthlyStatements(origin)
    }

    /**
     * Pushes the PDF viewer on top of the current fragment, passing an empty string as its second
     * argument and the given toolbar icon. The index parameter is not used here. The fragment is
     * tagged with combinedTag.
     */
    override fun showNavigation(uri: URI, index: Int, toolbarIcon: NavigationIcon) {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            PdfViewFragment.newInstance(uri, "", toolbarIcon),
            MonthlyStatementsFragment.combinedTag,
            true
        )
    }

    /**
     * Replaces the container's content with the statements list for this origin, under
     * MonthlyStatementsFragment.tag, instead of showing a message.
     */
    override fun showMessage(origin: String) {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MonthlyStatementsFragment.newInstance(origin),
            MonthlyStatementsFragment.tag,
            true
        )
    }
}
