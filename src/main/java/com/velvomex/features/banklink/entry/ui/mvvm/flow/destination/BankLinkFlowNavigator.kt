/*
 * Builds navigation steps as deferred actions: each method captures its argument now and returns a
 * function that does its work only when it is later given a FragmentActivity.
 */
package com.velvomex.features.banklink.entry.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.router.IntentRouter
import com.velvomex.router.model.WebViewModel

class BankLinkFlowNavigator(
    private val intentFactory: IntentRouter,
    private val bottomSheetViewNew: BottomSheetDialogView
) {

    fun dismissSheetAction(): (FragmentActivity) -> Unit = { activity ->
        bottomSheetViewNew.dismissDialog(activity.supportFragmentManager)
    }

    /**
     * The model is captured when the action is created, so the sheet shows the content passed
     * here, not whatever is current when the action runs.
     */
    fun showSheetAction(model: BottomSheetModel): (FragmentActivity) -> Unit = { activity ->
        bottomSheetViewNew.showDialog(activity.supportFragmentManager, model)
    }

    fun launchActivityAction(model: WebViewModel): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(
            intentFactory.buildWebViewIntent(model)
        )
    }
}
