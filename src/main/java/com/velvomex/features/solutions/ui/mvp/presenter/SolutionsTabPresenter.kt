/*
 * Drives one Solutions tab. On start it turns the stored tiles into cells through the factory and
 * shows them, with each cell's accordion, link and tooltip actions wired back to this presenter. A
 * tapped link is first logged to Mixpanel with the tab title and to Braze with its partner and
 * product. It is then routed to a plain URI opener, the in-app deep-link path or a web card.
 */
package com.velvomex.features.solutions.ui.mvp.presenter

import android.content.res.Resources
import android.net.Uri
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.solutions.SolutionsStringIds
import com.velvomex.features.solutions.repo.domain.model.BottomSheetInfo2
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile
import com.velvomex.features.solutions.ui.factory.TileCellFactory
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsNavigationView
import com.velvomex.features.solutions.ui.mvp.flow.SolutionsFlow
import com.velvomex.features.solutions.ui.mvp.model.SolutionsCenterBrazeModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.solutions.SolutionsFeedEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.toUri
import java.net.URI

class SolutionsTabPresenter internal constructor(
    private val factory: TileCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelEventFactory: SolutionsFeedEventFactory,
    private val deeplinkUtils: DeepLinkResolver,
    private val brazeEventFactory: com.velvomex.mobile.shared.analytics.braze.solutions.SolutionsFeedEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val flow: SolutionsFlow,
    private val resources: Resources,
) : BasePresenter {

    private val subscriptions = DelegateHolder()
    private val viewReference = LateInitProperty<SolutionsNavigationView>(subscriptions)
    internal var view by viewReference

    /**
     * updateTiles must run before onStart and updateTitle before any link tap, because reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var tiles: List<SolutionsTile>
    lateinit var title: String

    fun setUpFeed() {
        val cells = factory.buildCells(
            tiles,
            ::onAccordionClick,
            ::onCellLinkTapped,
            ::onTooltipClick,
        )

        view.showItems(cells)
    }

    fun attachView(view: SolutionsNavigationView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        setUpFeed()
    }

    fun handleDeepLink(path: Uri) {
        val emptyStateCallback = resources.getString(SolutionsStringIds.EMPTY_STATE_CALLBACK)
        // Path segments are joined without a leading slash, and the host is left out of the
        // comparison. For example, an app link with path /a/b yields "a/b".
        val pathComponent = path.pathSegments.joinToString("/")
        when {
            pathComponent == emptyStateCallback -> view.showEmptyState()
            else -> view.openDeepLink(path)
        }
    }

    fun openUri(path: Uri) {
        view.openUrl(path)
    }

    fun routeUri(path: URI) {
        // Order matters here. A link containing the learn keyword is opened as a plain URI even if
        // it is also an app link. Only app links without the keyword reach handleDeepLink, and
        // every other link becomes a web card.
        when {
            deeplinkUtils.containsLearnKeyword(path.toString()) -> openUri(path.toUri())
            deeplinkUtils.isAppLink(path.toUri()) -> handleDeepLink(path.toUri())
            else -> openWebUrl(path)
        }
    }

    fun openWebUrl(path: URI) {
        // URI.toURL throws for a URI that is not absolute or whose scheme has no URL handler.
        view.showCard(WebViewModel(url = path.toURL()))
    }

    fun logBrazeEvent(brazeModel: SolutionsCenterBrazeModel) {
        val event = brazeEventFactory.solutionsCenterTileClicked(brazeModel.partner, brazeModel.product)
        brazeLogger.attachListener(event)
    }

    fun logMixpanelEvent(uri: URI) {
        val event = mixpanelEventFactory.createTapOfferEvent(title, uri.toString())
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onAccordionClick() {
        view.closeScreen()
    }

    internal fun onCellLinkTapped(uri: URI, brazeModel: SolutionsCenterBrazeModel) {
        // Both analytics events are sent before routing, so they are logged whichever of the three
        // routes is taken.
        logMixpanelEvent(uri)
        logBrazeEvent(brazeModel)
        routeUri(uri)
    }

    internal fun onTooltipClick(info: BottomSheetInfo2?) {
        // A cell with no bottom-sheet info ignores the tap.
        if (info == null) return
        flow.showBottomSheet(info)
    }

    fun updateTiles(tiles: List<SolutionsTile>) {
        this.tiles = tiles
    }

    fun updateTitle(title: String) {
        this.title = title
    }

    override fun onStop() {
        subscriptions.reset()
    }
}
