/*
 * Supplies travel notice navigation as deferred actions. Each method returns a lambda that takes a
 * FragmentActivity, so the caller decides when, and against which activity, to run it. Two actions
 * open content through Router, and startFlow swaps the value-prop fragment into the shared
 * container.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment
import com.velvomex.router.Router
import com.velvomex.router.util.Urls
import com.velvomex.router.util.WebViewModels

class TravelNoticeFlowDestinations(
    private val router: Router,
    private val webViewModels: WebViewModels,
    private val urls: Urls
) {
    fun showDepositAccountAgreements(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        router.openExternalUri(activity, urls.uploadDocumentsDisclosures.toURI())
    }

    fun showTravelHelp(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        router.openDocument(activity, webViewModels.getDefaultWebPage())
    }

    /**
     * replace removes whatever fragment sits in fragment_container before adding the new one.
     * commit schedules the transaction rather than running it at once, and it throws if called
     * after the activity has saved its state.
     */
    fun startFlow(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(
            ResourceIds.fragment_container,
            TravelNoticeValuePropFragment.newInstance()
        )
        transaction.commit()
    }
}
