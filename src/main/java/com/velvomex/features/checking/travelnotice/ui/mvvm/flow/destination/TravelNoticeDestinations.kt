/*
 * Builds the travel notice navigation steps as functions of a FragmentActivity. Nothing opens or
 * replaces anything until a caller invokes the returned lambda with an activity.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment
import com.velvomex.router.AppRouter
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.router.util.RouterUrls
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class TravelNoticeDestinations(
    private val router: AppRouter,
    private val webViewModels: DestinationRegistry,
    private val urls: RouterUrls,
) {
    /**
     * Turns feedbackUrl into a string and parses that into a Uri for the router each time the
     * action runs.
     */
    fun travelHelpAction(): (FragmentActivity) -> Unit = {
        router.openUri(it, Uri.parse(urls.feedbackUrl.toString()), "")
    }

    /**
     * Reads currentLink inside the lambda, so it uses the link current when the action runs, not
     * when it is built.
     */
    fun depositAgreementAction(): (FragmentActivity) -> Unit = {
        router.openResolvedLink(it, webViewModels.currentLink)
    }

    /**
     * Each run creates a new value prop fragment and places it in the shared fragment container
     * under its tag.
     */
    fun valuePropAction(): (FragmentActivity) -> Unit = {
        it.supportFragmentManager.replaceFragmentOptionalBackStack(
            IdResources.fragmentContainer,
            TravelNoticeValuePropFragment.newInstance(),
            TravelNoticeValuePropFragment.getTag()
        )
    }
}
