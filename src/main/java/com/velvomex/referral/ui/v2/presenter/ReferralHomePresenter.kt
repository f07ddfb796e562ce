/*
 * Loads referral home data and renders the referral home screen from it. onStart sets a back-arrow
 * app bar and title, then subscribes to referralService through viewUtils. A Right result stores
 * homeData and builds the home and disclosure cells. A Left result shows an OK alert whose
 * callback asks the view to retry. The cells get function references to this presenter, so taps
 * for sharing, copying, tracking invites, how-invites-work and disclosures all come back here.
 * From here they go on to the flow presenter, the clipboard or a bottom sheet. homeData is set
 * only by a successful load, so every handler that reads it relies on the cells appearing only
 * after that load. origin must be set before any tap forwards or logs it.
 */
package com.velvomex.referral.ui.v2.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ReferralMiscIds
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter
import com.velvomex.referral.ui.v2.contract.ReferralHomePresenterBase
import com.velvomex.referral.ui.v2.contract.ReferralHomeView
import com.velvomex.referral.ui.v2.factory.ReferralHomeFactory
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ClipboardHelper
import io.reactivex.disposables.Disposable

class ReferralHomePresenter(private val referralService: ReferralService,
                            private val alertModelFactory: AlertModelFactory,
                            private val viewUtils: ViewUtils,
                            private val toolbarBinderFactory: ToolbarModelFactory,
                            private val clipboardUtils: ClipboardHelper,
                            private val snackbarModelFactory: SnackbarFactory,
                            private val resources: Resources,
                            private val flow: ReferralFlowPresenter,
                            private val eventFactory: ReferralEventFactory,
                            private val mixpanelLogger: MixpanelLogger,
                            private val bottomSheetModelFactory: BottomSheetContentFactory,
                            private val factory: ReferralHomeFactory) : ReferralHomePresenterBase() {

    lateinit var homeData: ReferralHomeData
    /**
     * Resolved on the first read of shareTitle and then reused for the presenter's lifetime.
     */
    private val titleLazy = lazy { resources.getString(ReferralStringIds.shareTitle) }
    lateinit var origin: String
    /**
     * Holds the current load subscription, which onDestroy disposes.
     */
    private var disposable: Disposable? = null
    private val viewLifecycle = DelegateHolder()
    var view: ReferralHomeView by LateInitProperty(viewLifecycle)

    fun attachView(view: ReferralHomeView) {
        this.view = view
    }

    fun initOrigin(origin: String) {
        this.origin = origin
    }

    fun setUpToolbar() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        view.setTitle(ReferralMiscIds.referralResource)
    }

    override fun onStart() {
        setUpToolbar()
        loadReferralData()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending load from delivering to
        // onGetReferralDataResponse after teardown. Clearing the field keeps a second onDestroy
        // from disposing twice.
        if (disposable != null) disposable!!.dispose()
        disposable = null
        super.onDestroy()
    }

    fun loadReferralData() {
        // Passes the previous disposable along and keeps the returned one, so after a retry the
        // field holds the latest subscription.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            referralService.getReferralHomeDataV2(),
            ::onGetReferralDataResponse, view)
    }

    internal fun onGetReferralDataResponse(referralHomeDataEither: Either<List<*>, ReferralHomeData>) {
        // Left carries the error list and Right the data. A failed request goes to showErrorAlert
        // and never assigns homeData.
        referralHomeDataEither.fold({ showErrorAlert(it) },
            { data -> onReferralDataLoaded(data) })
    }

    fun onReferralDataLoaded(referralHomeData: ReferralHomeData) {
        homeData = referralHomeData
        setUpView()
    }

    fun showErrorAlert(errorList: List<*>) {
        val errorMessage: Int = ReferralStringIds.loadErrorMessage
        val title: Int = ReferralStringIds.loadErrorTitle
        // The alert text comes from fixed load-error string IDs, and its callback runs retryLoad.
        val basicAlertRequest = alertModelFactory.okAlert(errorMessage, title) { retryLoad() }
        view.showAlert(basicAlertRequest)
    }

    private fun retryLoad() {
        // Leaves reloading to the view instead of calling loadReferralData directly.
        view.retry()
    }

    fun setUpView() {
        // Five callbacks go to the factory, which decides which cell each one is bound to. The
        // disclosure cells follow as a separate update bound to onDisclosureClick.
        view.showItems(factory.createHomeCells(homeData, ::onPrimaryCTAClicked, ::onSecondaryCTAClicked, ::onTrackInviteClicked, ::onHowInvitesWorksClicked))
        view.updateItems(factory.disclosureCells(homeData.disclosure, ::onDisclosureClick))
    }

    fun onTrackInviteClicked() {
        flow.showManagement(homeData)
    }

    private fun onPrimaryCTAClicked() {
        shareInvite()
    }

    private fun onSecondaryCTAClicked(){
        // Falls back to the default link text when the home data has no link
        val clipboardText : CharSequence = homeData.referralLinkUrl?.toString() ?:resources.getString(ReferralStringIds.defaultReferralLink)
        copyText(clipboardText)
    }

    fun showCopySnackbar() {
        view.showSnackbar(snackbarModelFactory.createPlain(null, resources.getString(ReferralStringIds.copiedToClipboard)))
        trackCopyLink()
    }

    fun shareInvite() {
        openShareSheet()
    }

    fun openShareSheet() {
        // Shares the SMS body from the loaded home data, titled with the cached share title, and
        // then logs the share event.
        flow.shareMessage(homeData.smsBody, shareTitle)
        trackShareEvent()
    }

    val shareTitle :String
        get() = titleLazy.value

    fun showBottomSheetContent() {
        view.setLayout(bottomSheetModelFactory.createSheet(homeData.tooltip.title, homeData.tooltip.body))
    }

    fun trackCopyLink() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.copyLinkEvent(origin, ReferralActionSource.MainScreen))
    }

    fun trackShareEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.shareSheetCopyLinkEvent(origin, ReferralActionSource.MainScreen))
    }

    /**
     * Copies first, then shows the snackbar and logs the copy event through showCopySnackbar, so
     * each copy made through this method is tracked.
     */
    open fun copyText(text: CharSequence) {
        clipboardUtils.copyToClipboard(text)
        showCopySnackbar()
    }

    private fun openDisclosureUrl() {
        // Runs only from the callback given to the disclosure text. It opens the disclosure URL in
        // a web view titled with the shared disclosures string.
        flow.openRouterModel(
                WebViewModel(
                        homeData.disclosure.url,
                        resources.getString(StringResources2.disclosuresTitle)
                )
        )
    }

    fun onHowInvitesWorksClicked() {
        // Forwards origin and the loaded homeData to the flow presenter for the how-invites-work
        // screen.
        flow.showHowInviteWorks(origin, homeData)
    }

    fun onDisclosureClick() {
        // The factory builds the text around the openDisclosureUrl callback, and the sheet
        // receives only a body with no title.
        val disclosure : CharSequence = factory.disclosureText(homeData.disclosure) { openDisclosureUrl() }
        val bottomSheetModel =
            bottomSheetModelFactory.createSheet(body = disclosure)

        view.setLayout(bottomSheetModel)
    }
}
