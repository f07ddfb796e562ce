/*
 * Turns UI actions of the bank link entry flow into deferred lambdas that take a FragmentActivity
 * receiver. Nothing runs until a caller invokes the lambda on an activity, and that activity
 * supplies startActivity and supportFragmentManager.
 */
package com.velvomex.features.banklink.entry.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView
import com.velvomex.router.IntentFactory
import com.velvomex.router.model.ClickableLink

class BankLinkEntryFlowDestinations(
    private val intentFactory: IntentFactory,
    private val bottomSheetViewNew: BottomSheetView,
) {

    fun showWebView(model: ClickableLink): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.createWebViewIntent(model))
    }

    fun showBottomSheet(model: BottomSheet): FragmentActivity.() -> Unit =
        {
            bottomSheetViewNew.showBottomSheet(
                supportFragmentManager,
                model,
            )
        }

    /**
     * Dismisses through the same BottomSheetView that showBottomSheet uses, on the caller's
     * fragment manager.
     */
    fun dismissBottomSheetModel(): FragmentActivity.() -> Unit = {
        bottomSheetViewNew.dismiss(supportFragmentManager)
    }
}
