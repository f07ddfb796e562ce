/*
 * Drives an investment search screen: it loads popular search terms with recommendations, runs
 * full and predictive searches through the repository, turns each result into cells with the cell
 * factory and hands them to the attached view. Each request runs in a coroutine launched in scope
 * and returns an Either. A Right builds and shows a new cell list; a Left shows a retry alert,
 * except for predictive search, where it is ignored. The models field holds the last list shown
 * and also tells onStart whether the first load is still needed. attachView must run before
 * onStart or any method that reads view, and onStop calls reset on the holder backing view. Clicks
 * are routed to the view or the card-selection flow and are tracked in Mixpanel, and some also in
 * Segment.
 */
package com.velvomex.features.invest.search.ui.mvp.presenter

import android.content.res.Resources
import android.net.Uri
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.invest.search.SearchStringIds
import com.velvomex.features.invest.search.domain.repository.SearchRepository
import com.velvomex.features.invest.search.ui.factory.SearchCellFactory
import com.velvomex.features.invest.search.ui.mvp.contract.BaseSearchPresenter
import com.velvomex.features.invest.search.ui.mvp.contract.CardSelectionView
import com.velvomex.features.invest.search.ui.mvp.contract.InvestSearchScreen
import com.velvomex.features.invest.search.ui.utils.model.SearchTermsWithRecommendations
import com.velvomex.features.invest.search.ui.utils.predicate.SearchEligibilityPredicate
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.search.SearchEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.product.v1.SearchEntryClickedProperties
import com.velvomex.product.v1.SearchResultClickedProperties
import com.velvomex.product.v1.buildSearchEntryClickedEvent
import com.velvomex.product.v1.buildSearchResultClickedEvent
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeRequest
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.UriParser
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.launch

class SearchInvestmentCardsPresenter(
    private val cellFactory: SearchCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val webViewModels: DestinationRegistry,
    private val flow: CardSelectionView,
    private val uriUtil: UriParser,
    private val deeplinkUtils: DeepLinkResolver,
    private val repo: SearchRepository,
    private val searchEventFactory: SearchEventFactory,
    private val isSearchCreateSmartBannerVisiblePredicate: SearchEligibilityPredicate,
    private val contactUtil: ContactUtil,
    private val userPreferences: UserPreferences,
    private val segmentLogger: SegmentDataController
) : BaseSearchPresenter() {

    /**
     * view is delegated to a LateInitProperty registered in this holder, so resetting the holder
     * in onStop affects view too.
     */
    private val viewModelStore = DelegateHolder()
    private val viewProperty = LateInitProperty<InvestSearchScreen>(viewModelStore)
    internal var view by viewProperty

    /**
     * Last cell list sent to the view. It stays uninitialized until a popular load, empty state or
     * result list first assigns it, and initPopularSearchIfNeeded relies on that.
     */
    internal lateinit var models: List<Cell<*>>
    /**
     * Set only by setOriginText and read by the tracking methods, so tracking before it is set
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var origin: String

    /**
     * Assigned only in makeRecommendationCard; the getter below returns null until then, so
     * showSearchResults can append it with listOfNotNull.
     */
    internal lateinit var recommendationCard: Cell<*>
    internal val recommendationCardOrNull
        get() = if (::recommendationCard.isInitialized) recommendationCard else null

    /**
     * First load goes through executeRequest with the view; on Left its alert's retry action calls
     * this same method again.
     */
    internal fun initPopularSearchWithRecommendations() {
        scope.launch {
            executeRequest(view) {
                repo.loadTopSearches()
            }.let {
                handleInitialPopularResponse(it)
            }
        }
    }

    /**
     * Skips the load once any list has been shown, so a later onStart keeps the current list
     * instead of refetching.
     */
    internal fun initPopularSearchIfNeeded() {
        if (!::models.isInitialized) {
            initPopularSearchWithRecommendations()
        }
    }

    /**
     * Always sends Action and adds ScreenName only when non-null; for example, ("SearchExplore",
     * "ViewInvestment") sends {Action=ViewInvestment}.
     */
    internal fun trackEvent(event: String, action: String, screenName: String? = null) {
        mutableMapOf("Action" to action).apply {
            screenName?.let { put("ScreenName", screenName) }
        }.also {
            mixpanelLogger.trackWithProperties(event, it)
        }
    }

    internal fun trackRecommendationClicked(recommendation: Recommendation) {
        mixpanelLogger.trackAnalyticsEvent(
            searchEventFactory.tapTile(
                recommendation.slug,
                recommendation.action,
            )
        )
    }

    internal fun trackRecommendationViewed(recommendation: Recommendation) {
        mixpanelLogger.trackAnalyticsEvent(
            searchEventFactory.viewTile(
                recommendation.slug,
                recommendation.action
            )
        )
    }

    internal fun trackSearchEntryClicked() {
        // Only the exact origin "My Stash" maps to MYSTASH; every other value sends a null origin.
        // The same event object goes to Segment and Mixpanel.
        val origin = if (this.origin == "My Stash") SearchEntryClickedProperties.Origin.MYSTASH else null
        val event = Events.buildSearchEntryClickedEvent("Search", origin)
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    internal fun trackSearchResultClicked(securityTicker: String?) {
        val origin = if (this.origin == "My Stash") SearchResultClickedProperties.Origin.MYSTASH else null
        // A null ticker sends no event at all.
        if (securityTicker != null) {
            val event = Events.buildSearchResultClickedEvent("Search", securityTicker, origin)
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    /**
     * A null recommendation returns null with no tracking; otherwise it logs a view, then stores
     * the cell so later search results can reuse it.
     */
    internal fun makeRecommendationCard(recommendation: Recommendation?): Cell<*>? =
        recommendation?.let {
            trackRecommendationViewed(recommendation)
            recommendationCard = cellFactory.createRecommendationCell(it, ::onRecommendationClick)
            recommendationCard
        }

    fun retry() = view.retry()

    fun showSearchLoading() = view.showLoading()

    internal fun onEmailClick() {
        contactUtil.sendEmail(
            resources.getString(SearchStringIds.searchNoResultsMessage),
            resources.getString(SearchStringIds.searchEligibilityNoAccessBody),
            null,
        )
    }

    internal fun onEmptyStateCtaClick() = view.navigate(webViewModels.settingsLink)

    /**
     * Same as handlePopularSearchResponse except that the error alert's retry reruns the initial
     * load.
     */
    fun handleInitialPopularResponse(
        response: Either<List<ErrorDetail>, SearchTermsWithRecommendations>
    ) = when (response) {
        is Either.Right -> showSearchTermsWithRecommendations(response.value)
        is Either.Left -> showFirstSearchRecommendationsError(response.value)
    }

    /**
     * Retry reruns the initial load; the second callback asks the view to retry.
     */
    internal fun showFirstSearchRecommendationsError(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors,
                ::initPopularSearchWithRecommendations,
                { view.retry() }
            )
        )
    }

    fun handlePopularSearchResponse(
        response: Either<List<ErrorDetail>, SearchTermsWithRecommendations>
    ) = when (response) {
        is Either.Right -> showSearchTermsWithRecommendations(response.value)
        is Either.Left -> showSearchRecommendationsError(response.value)
    }

    fun attachView(view: InvestSearchScreen) {
        this.view = view
    }

    internal fun onInvestmentClick(card: Card) {
        trackEvent("SearchExplore", "SearchInvestment")
        trackEvent("SearchExplore", "ViewInvestment")
        trackSearchResultClicked(card.tickerSymbol)
        flow.selectCard(card.cardUuid)
    }

    /**
     * Successful results take the same empty-or-list path as a full search.
     */
    fun handlePredictiveSearchResponse(response: Either<List<ErrorDetail>, List<Card>>) =
        when (response) {
            is Either.Right -> handleSearchCards(response.value)
            is Either.Left -> Unit // Nothing visible changes
        }

    internal fun onRecommendationClick(recommendation: Recommendation) {
        handleUri(uriUtil.parseUri(recommendation.action))
        trackRecommendationClicked(recommendation)
    }

    /**
     * Unlike the initial load, the request is not wrapped in executeRequest.
     */
    internal fun getPopularSearchWithRecommendations() {
        scope.launch {
            repo
                .loadTopSearches()
                .let {
                    handlePopularSearchResponse(it)
                }
        }
    }

    /**
     * Retry calls getSearchResults with its default null query, so it reloads popular terms rather
     * than repeating the failed search.
     */
    internal fun showResponseErrors(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors,
                ::getSearchResults,
                { view.retry() }
            )
        )
    }

    fun getPredictiveSearch(text: String) {
        scope.launch {
            repo
                .searchInvestments(text)
                .let {
                    handlePredictiveSearchResponse(it)
                }
        }
    }

    /**
     * The list is cleared and loading shown before the request starts; showText runs as soon as
     * launch returns, without waiting for the response.
     */
    fun onSearchClick(text: String) {
        view.showEmpty()
        view.showLoading()
        scope.launch {
            executeRequest(view) { repo.searchInvestments(text) }
                .let { handleSearchClickResponse(it) }
        }
        view.showText(text)
    }

    /**
     * Text submission runs a full search, while data requests go through getSearchResults; the
     * first popular load follows only if nothing was shown yet.
     */
    override fun onStart() {
        view.setCallbacks(onTextChange = { query ->
            onSearchClick(query)
        }, getData = { searchText ->
            getSearchResults(searchText)
        })
        view.showDialog { showSearchLoading() }
        initPopularSearchIfNeeded()
    }

    internal fun showSearchRecommendationsError(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors,
                ::getPopularSearchWithRecommendations,
                { view.retry() }
            )
        )
    }

    /**
     * The list is the term cells, with a smart banner when the predicate is eligible, followed by
     * at most one card built from the first recommendation; with two recommendations, the second
     * is dropped.
     */
    fun showSearchTermsWithRecommendations(
        searchTermsWithRecommendations: SearchTermsWithRecommendations
    ) {
        models = cellFactory.buildSearchTermItems(
            terms = searchTermsWithRecommendations.searchTerms,
            showSmartBanner = isSearchCreateSmartBannerVisiblePredicate.isEligible(),
            onItemClickListener = ::onSearchResultModelViewClick,
            onSmartBannerCtaClickListener = ::onSmartBannerCtaClick,
            onSmartBannerDismissClickListener = ::onSmartBannerDismissClick,
        ) +
            listOfNotNull(
                makeRecommendationCard(searchTermsWithRecommendations.recommendations.firstOrNull())
            )
        view.showItems(models)
    }

    /**
     * A Left here shows an alert, while a predictive-search Left is ignored.
     */
    fun handleSearchClickResponse(response: Either<List<ErrorDetail>, List<Card>>) {
        when (response) {
            is Either.Right -> handleSearchCards(response.value)
            is Either.Left -> showResponseErrors(response.value)
        }
    }

    internal fun onSearchResultModelViewClick(searchTerm: SearchTerm) =
        onSearchClick(searchTerm.term)

    /**
     * An empty list shows the empty state instead of an empty result list.
     */
    fun handleSearchCards(cards: List<Card>) {
        if (cards.isEmpty()) showEmptyState() else showSearchResults(cards)
    }

    fun trackSearchEntry() {
        trackSearchEntryClicked()
    }

    /**
     * A null or empty query loads popular terms; for example, "" reloads them and "ap" runs
     * predictive search.
     */
    internal fun getSearchResults(query: String? = null) {
        if (query != null && query.isNotEmpty()) {
            getPredictiveSearch(query)
        } else {
            getPopularSearchWithRecommendations()
        }
    }

    internal fun onSmartBannerCtaClick() {
        view.finishScreen()
    }

    /**
     * The dismissal is saved in preferences before the popular list is reloaded and rebuilt.
     */
    internal fun onSmartBannerDismissClick() {
        userPreferences.isSmartValuePropDismissed = true
        initPopularSearchWithRecommendations()
    }

    internal fun openDeeplink(path: Uri) = view.openLink(path)

    internal fun openInternalLink(path: Uri) = view.openUri(path)

    fun setOriginText(origin: String) {
        this.origin = origin
    }

    internal fun handleUri(path: Uri) {
        when {
            // Order matters: the learn-keyword check runs first, so a path matching both it and
            // isAppLink opens through openUri. Everything else goes to a web view.
            deeplinkUtils.containsLearnKeyword(path.toString()) -> {
                openInternalLink(path)
            }
            deeplinkUtils.isAppLink(path) -> {
                openDeeplink(path)
            }
            else -> openExternalUrl(path)
        }
    }

    /**
     * Replaces models with empty-state cells only; no recommendation card is appended here.
     */
    internal fun showEmptyState() {
        models = cellFactory.buildEmptyStateItems(
            onCtaClickListener = ::onEmptyStateCtaClick,
            onEmailClickListener = ::onEmailClick
        )
        view.showItems(models)
    }

    /**
     * Result cells are followed by the recommendation card, if one was built by an earlier popular
     * load.
     */
    internal fun showSearchResults(cards: List<Card>) {
        models = cellFactory.buildCardItems(cards, ::onInvestmentClick) +
            listOfNotNull(recommendationCardOrNull)
        view.showItems(models)
    }

    internal fun openExternalUrl(path: Uri) {
        try {
            // The URL constructor throws MalformedURLException for strings with no protocol or an
            // unknown one.
            view.navigate(WebViewModel(URL(path.toString())))
        } catch (e: MalformedURLException) {
            // Such a URI is not opened.
        }
    }

    override fun onStop() {
        // Resets the holder that backs view, which is set again through attachView.
        viewModelStore.reset()
    }
}
