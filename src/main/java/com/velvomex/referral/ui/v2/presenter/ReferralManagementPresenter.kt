/*
 * Runs the referral management screen. On start it loads management data on the default dispatcher
 * behind a progress indicator, then builds header cells from homeData plus the response and
 * streams the device's contacts as paged cells followed by spacing and disclosure footers.
 * initialize, bindHomeData and attachView must run before onStart, because origin, homeData and
 * view are late-initialised and are read there and in later callbacks. The job field holds the
 * single contact paging collection; each query replaces it and onDestroy cancels it. User actions
 * go to the flow presenter, the clipboard or the view, and each one logs a Mixpanel event.
 */
package com.velvomex.referral.ui.v2.presenter

import android.Manifest
import android.content.res.Resources
import android.text.Editable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.referral.model.ReferralManagementResponse
import com.velvomex.base.resources.StringResources2
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.ContactsPagingSource
import com.velvomex.referral.integration.ReferralPreferences
import com.velvomex.referral.integration.model.StashContact
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.referral.integration.model.ContactFilter
import com.velvomex.referral.integration.model.QuerySort
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.integration.service.ContactService
import com.velvomex.referral.integration.service.ReferralRepositoryImp
import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter
import com.velvomex.referral.ui.v2.contract.ReferralHomePresenterBase
import com.velvomex.referral.ui.v2.contract.ReferralManagementView
import com.velvomex.referral.ui.v2.factory.ReferralHomeCellFactory
import com.velvomex.referral.ui.viewmodel.ReferralContactItem
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.permission.PermissionRequester
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ClipboardHelper
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.coroutine.DispatcherProvider
import com.velvomex.utils.permission.PermissionRequestFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The coroutine scope used by the launches below is not declared in this class; it comes through
 * ReferralHomePresenterBase.
 */
class ReferralManagementPresenter (
    private val phoneContactService: ContactService,
    private val cellFactory: ReferralHomeCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val permissionUtils: PermissionUtils,
    private val referralService: ReferralRepositoryImp,
    private val flow: ReferralFlowPresenter,
    private val phoneNumberUtils: PhoneNumberFormatter,
    private val permissionRequester: PermissionRequester,
    private val permissionDescriptorFactory: PermissionRequestFactory,
    private val preferences: ReferralPreferences,
    private val clipboardUtils: ClipboardHelper,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val snackbarModelFactory: SnackbarFactory,
    private val resources: Resources,
    private val eventFactory: ReferralEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: ReferralBrazeEventFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
) : ReferralHomePresenterBase() {
    private val viewHolder = DelegateHolder()
    /**
     * Backed by DelegateHolder through LateInitProperty, so attachView must set it before onStart,
     * which sends the toolbar event to it immediately.
     */
    var view by LateInitProperty<ReferralManagementView>(viewHolder)
    /**
     * The contact paging collection that is currently running; queryContactList cancels the
     * previous one before starting another, so this class runs at most one at a time.
     */
    private var job: Job? = null
    /**
     * Mirrors what is pushed to view.setRefreshing; onViewVisible only reloads contacts while this
     * is true.
     */
    private var searchIsTop = false
    /**
     * Recomputed on every setUpView and sent to analytics as "yes" or "no" by logSearchFocus.
     */
    private var remindCellVisible: Boolean = false

    /**
     * Read by setUpView, the share, copy and contact actions and the disclosure footer, so reading
     * it before bindHomeData throws UninitializedPropertyAccessException.
     */
    lateinit var homeData: ReferralHomeData
        internal set

    /**
     * Assigned only when a load succeeds; calling setUpView before that, for example from a
     * permission result, throws because the property is still uninitialised.
     */
    lateinit var referralManagementData: ReferralManagementResponse
        internal set

    /**
     * Passed to most analytics events, so it must be set through initialize before any of them
     * fire.
     */
    lateinit var origin: String

    companion object {
        /**
         * Used with placeholders disabled, so pages load in chunks of 50 contacts and no empty
         * slots are shown for contacts not yet loaded.
         */
        private const val PAGE_SIZE = 50
    }

    fun initialize(origin: String) {
        this.origin = origin
    }

    fun bindHomeData(homeData: ReferralHomeData) {
        this.homeData = homeData
    }

    /**
     * The load is launched asynchronously, so the toolbar event reaches the view before any
     * management data arrives.
     */
    override fun onStart() {
        loadReferralManagementData()
        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the contact collection; clearing the field means a later query starts from
        // scratch.
        job?.cancel()
        job = null
    }

    fun attachView(view: ReferralManagementView) {
        this.view = view
    }

    /**
     * Asked fresh on every call, so cells and queries follow permission changes made outside this
     * screen.
     */
    fun hasContactsPermission(): Boolean =
        permissionUtils.areGranted(Manifest.permission.READ_CONTACTS)

    internal fun handleReferralDataResult(
        result: Either<List<ErrorDetail>, ReferralManagementResponse>
    ) {
        // Left carries the error list and leads to a retry alert; Right carries the response and
        // rebuilds the screen.
        when (result) {
            is Either.Right -> onGetReferralManagementDataSuccess(result.value)
            is Either.Left -> onGetReferralManagementDataError(result.value)
        }
        // Runs after both branches. On success it reports the remind visibility just computed by
        // setUpView; on error it reports the last known value, which starts as "no".
        logSearchFocus()
    }

    fun setUpView() {
        // Cells reflect the current contacts permission; every listener calls back into this
        // presenter.
        val cells = cellFactory.buildHomeCells(
            homeData,
            referralManagementData.managementData,
            hasContactsPermission(),
            onPrimaryCtaClickListener = {
                onShareYourCodeClicked()
            },
            onSecondaryCtaClickListener = {
                onCopyYourLinkClicked()
            },
            onAllowContactsClickListener = {
                onAllowContactsClicked()
            },
            searchFocusListener = { onSearchCellFocusChanged(it) },
            searchOnTopListener = { onSearchIsTopCell(it) },
            remindClickListener = { body, subject ->
                onRemindClick(body, subject)
            }
        )
        view.showItems(cells)
        // A remind cell is present when any built cell has that tag as its itemId.
        updateRemindCellVisibility(cells)
    }

    // The remind cell is recognised by its tag.
    fun updateRemindCellVisibility(cells: List<Cell<*>>) {
        remindCellVisible = cells.firstOrNull { it.itemId == "ReferralManagementRemindCellTag" } != null
    }

    fun onRemindShown(shown: Boolean) {
        // Only a true value is logged; hiding the cell does nothing.
        if (!shown) return
        logRemindShown()
    }

    internal fun onAllowContactsClicked() {
        permissionRequester.run {
            // Any earlier pending request is cleared first, so only this request's result reaches
            // onPermissionResult.
            clearPendingRequest()
            requestPermissions(permissionDescriptorFactory.contactsRequests()) { granted: Boolean ->
                onPermissionResult(granted)
            }
        }
    }

    fun onSearchCellFocusChanged(isFocused: Boolean) {
        // Losing focus is ignored. Gaining it first replaces the items with an empty list, because
        // refreshContactList gets false, and then marks search as top.
        if (isFocused) {
            view.showContent()
            refreshContactList(false)
            enableContactSearch(showLoading = true)
        }
    }

    fun onSearchIsTopCell(isTop: Boolean) {
        searchIsTop = isTop
        view.setRefreshing(searchIsTop)
    }

    private fun onPermissionResult(granted: Boolean) {
        logRemindDismissed()
        // The stored denied flag is the inverse of granted; the cells are then rebuilt so the
        // allow-contacts cell follows the new state.
        if (granted) {
            preferences.setContactsDenied(false)
            logContactsAllowed()
        } else {
            preferences.setContactsDenied(true)
            logContactsDenied()
        }
        setUpView()
        // When permission is still missing, this returns without starting a query.
        queryContactList()
    }

    private fun onShareYourCodeClicked() {
        flow.shareMessage(
            message = homeData.smsBody,
            subject = getShareMessage()
        )
        logCodeShared()
    }

    internal fun onCopyYourLinkClicked() {
        clipboardUtils.copyToClipboard(
            homeData.referralLinkUrl?.toString()
                ?: resources.getString(
                    ReferralStringIds.referralLinkFallback
                ),
        )
        showSnackbar()
        logMainScreenShare()
    }

    fun onViewVisible(isVisible: Boolean) {
        // Both view calls run on every visibility change, before the reload check.
        view.showEmpty()
        view.showContent()
        if (searchIsTop && isVisible) {
            view.setRefreshing(false)
            // Passing true rebuilds the header cells; queryContactList still checks the permission
            // on its own.
            refreshContactList(true)
        }
    }

    fun onContactClicked(contactCell: ReferralContactItem) {
        flow.showPhoneMessage(
            message = homeData.smsBody,
            formatUsPhoneNumber = phoneNumberUtils.formatNational(contactCell.model.contact.number)
        )
        logReferralManagementOpened()
    }

    fun onGetReferralManagementDataError(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadReferralManagementData,
                cancelListener = { onCancelRetry() }
            )
        )
    }

    internal fun onCancelRetry() {
        view.retry()
    }

    fun onGetReferralManagementDataSuccess(response: ReferralManagementResponse) {
        // Must be stored first, because setUpView reads it.
        referralManagementData = response
        setUpView()
        queryContactList()
    }

    internal fun onMoreClicked() {
        // The disclosure text's link opens the disclosure URL through openReferralUrl; the text is
        // shown in a bottom sheet.
        val message = cellFactory.disclosureText(homeData.disclosure, ::openReferralUrl)
        view.setLayout(bottomSheetModelFactory.createSheet(body = message))
    }

    internal fun onNewPagingData(data: PagingData<Cell<*>>) {
        view.submitPagingData(data)
    }

    private fun createContactPagingSource(searchText: Editable?) = ContactsPagingSource(
        contactService = phoneContactService,
        query = ContactFilter.ByNameOrNumber(searchText?.toString()),
        sort = QuerySort(type = QuerySort.Type.NAME)
    )

    internal fun queryContactList(searchText: Editable? = null) {
        // Without permission, any contact collection already running keeps going.
        if (!hasContactsPermission()) {
            return
        }
        // The factory builds a new paging source each time the pager needs one; the initial key is
        // null.
        val paging = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false), null) {
            createContactPagingSource(searchText)
        }.flow
            .map {
                // Each StashContact becomes a contact cell whose tap goes to onContactClicked.
                it.map<StashContact, Cell<*>> { contact: StashContact ->
                    cellFactory.contactCell(contact) {
                        onContactClicked(it)
                    }
                }
            }
            .map {
                // Footers are added after the last contact in call order, giving contacts,
                // spacing, disclosure and spacing. They are applied to every PagingData emission.
                it.insertFooterItem(item = cellFactory.spacingCell(SpacingViewHolder.Layout.SPACE_2X))
                    .insertFooterItem(item = cellFactory.disclosureCell(homeData.disclosure) {
                        onMoreClicked()
                    })
                    .insertFooterItem(item = cellFactory.spacingCell(SpacingViewHolder.Layout.SPACE_2X))
            }
        job?.cancel()
        job = scope.launch {
            // cachedIn is tied to the launched coroutine, so cancelling the job drops the cache;
            // collectLatest abandons an older PagingData once a newer one arrives.
            paging.cachedIn(this).collectLatest(::onNewPagingData)
        }
    }

    internal fun loadReferralManagementData() {
        scope.launch {
            // The repository call runs on the default dispatcher, with the view passed in for
            // progress display, and the Either result is handled once it returns.
            val result = viewUtils.executeWithProgress(
                { referralService.getReferralManagementData() },
                view,
                dispatcherProvider.defaultDispatcher
            )

            handleReferralDataResult(result)
        }
    }

    internal fun refreshContactList(hasContactsPermission: Boolean) {
        // Trusts the caller's flag; false clears the list without querying.
        if (hasContactsPermission) {
            setUpView()
            queryContactList()
        } else {
            view.showItems(emptyList<Cell<*>>())
        }
    }

    private fun showSnackbar() {
        // A plain snackbar with no title confirms the copy.
        view.showSnackbar(
            snackbarModelFactory.createPlain(
                title = null,
                message = resources.getString(ReferralStringIds.linkCopiedMessage)
            )
        )
    }

    internal fun logReferralManagementOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.inviteTapEvent(
                origin,
                ReferralActionSource.ReferralManagement,
            )
        )
        // Besides the Mixpanel invite tap, a Braze referral-invite event is passed to
        // attachListener.
        brazeLogger.attachListener(brazeEventFactory.referralInviteTapped())
    }

    internal fun logMainScreenShare() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.copyLinkEvent(
                origin,
                ReferralActionSource.MainScreen,
            )
        )
    }

    internal fun logSearchFocus() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.referralManagementEvent(
            remindButtonVisible = if (remindCellVisible) "yes" else "no",
        ))
    }

    internal fun logRemindShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.searchTapEvent())
    }

    internal fun logRemindDismissed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.connectContactsTapEvent())
    }

    fun onRemindClick(body: String, subject: String) {
        // Body and subject come from the remind cell's listener, not from homeData.
        flow.shareMessage(
            message = body,
            subject = subject,
        )
        logShareEventSent()
    }

    internal fun logShareEventSent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.remindEvent(origin, ReferralActionSource.ReferralManagement))
    }

    internal fun logCodeShared() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.shareSheetEvent(origin, ReferralActionSource.ReferralManagement))
    }

    internal fun logContactsAllowed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.loadedContactsEvent())
    }

    internal fun logContactsDenied() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.noContactsLoadedEvent())
    }

    internal fun enableContactSearch(showLoading: Boolean) {
        // Marks search as top and pushes the refreshing state to the view; hideLoading runs only
        // when showLoading is true.
        searchIsTop = true
        view.setRefreshing(searchIsTop)
        view.showError()
        if (showLoading) {
            view.hideLoading()
        }
    }

    private fun openReferralUrl() {
        // Opens a web view at the disclosure URL, titled with the disclosure title string.
        flow.openRouterModel(
            WebViewModel(
                url = homeData.disclosure.url,
                title = resources.getString(
                    StringResources2.disclosureTitle
                ),
            )
        )
    }

    /**
     * Used as the subject when sharing the code; the message body is homeData.smsBody.
     */
    fun getShareMessage() = resources.getString(ReferralStringIds.shareSubject)

}
