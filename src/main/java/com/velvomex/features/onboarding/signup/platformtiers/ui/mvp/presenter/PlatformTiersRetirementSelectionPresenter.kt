/*
 * Presenter for an IRA choice screen. On start it logs a load event and requests the eligible
 * account types. An error response shows a retry alert; a success builds Roth and Traditional
 * selector rows with one preselected. Checking a row updates a single-selection group and calls
 * view.closeScreen, and the primary button logs the chosen type and passes it to completeListener.
 * attachView must run before onStart, because loading passes view to subscribeWithProgress, and
 * onDestroy disposes the pending request.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.AccountTypeListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.FullTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.IraSelectorViewModel
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mobile.shared.analytics.mixpanel.retirement.RetirementEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class PlatformTiersRetirementSelectionPresenter internal constructor(
    private val viewUtils: ViewUtils,
    private val userService: UserServiceNew,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBindFactory: ToolbarModelFactory,
    private val platformTiersFactory: PlatformTierViewModelFactory,
    private val completeListener: AccountTypeListener,
    private val retirementEventFactory: RetirementEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {
    /**
     * Holds the in-flight eligibility request. Each reload passes the previous value back into
     * subscribeWithProgress, and onDestroy disposes it.
     */
    private var loadDisposable: Disposable? = null
    private var useAlternateTitle = false
    /**
     * Picks the toolbar title resource from useAlternateTitle; setupScreen reads it when it builds
     * the toolbar.
     */
    val titleRes: Int
        get() = if (useAlternateTitle) CommonStrings.alternateTitle else PlatformTierStringIds.endStringId
    /**
     * Filled by initCheckableGroup. logSelectedAccountType and onPrimaryCtaClick read selectedItem
     * with !!, so they throw unless an item has been selected first.
     */
    private val checkableGroup = SingleSelectionGroup()
    private val viewHolder = DelegateHolder()
    internal var view: FullTiersView by LateInitProperty(viewHolder)
    override fun onStart() {
        // The event is logged on every onStart call, before the request begins.
        mixpanelLogger.trackAnalyticsEvent(retirementEventFactory.iraChooserLoadViewEvent())
        loadEligibleAccountTypes()
    }

    override fun onDestroy() {
        // Disposing cancels the outstanding subscription so its callback no longer runs; setting
        // the field to null then drops the reference.
        loadDisposable?.dispose()
        loadDisposable = null
    }

    override fun onStop() {
        viewHolder.reset()
    }

    fun attachView(view: FullTiersView) {
        this.view = view
    }

    fun loadEligibleAccountTypes() {
        // Stores whatever subscribeWithProgress returns and sends the response to
        // onEligibleAccountTypesResponse. showErrors also uses this method as its retry action.
        loadDisposable = viewUtils.subscribeWithProgress(
            loadDisposable,
            userService.getEligibleAccountTypes(),
            ::onEligibleAccountTypesResponse,
            view
        )
    }

    fun logSelectedAccountType() {
        // Only ROTH_IRA and TRADITIONAL_IRA map to an analytics event; any other selected type
        // logs nothing.
        if ((checkableGroup.selectedItem!! as IraSelectorViewModel).accountType == StashAccountType.ROTH_IRA) {
            mixpanelLogger.trackAnalyticsEvent(retirementEventFactory.iraChooserEvent(AccountType.Roth))
        } else if ((checkableGroup.selectedItem!! as IraSelectorViewModel).accountType == StashAccountType.TRADITIONAL_IRA) {
            mixpanelLogger.trackAnalyticsEvent(retirementEventFactory.iraChooserEvent(AccountType.Traditional))
        }
    }

    internal fun onEligibleAccountTypesResponse(response: Either<List<ErrorDetail>, List<StashAccountType>>) {
        // Right carries the eligible types and builds the screen; Left carries the errors and
        // shows an alert.
        when (response) {
            is Either.Right -> setupRecommendedIra(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // The alert's retry action reruns loadEligibleAccountTypes, which repeats the same request
        // and response path.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::loadEligibleAccountTypes))
    }

    fun setupRecommendedIra(response: List<StashAccountType>) {
        // ROTH_IRA is recommended whenever it appears. Otherwise TRADITIONAL_IRA is chosen, even
        // for an empty list: [TRADITIONAL_IRA, ROTH_IRA] gives ROTH_IRA, and [] gives
        // TRADITIONAL_IRA.
        val recommendedIra = if (response.contains(StashAccountType.ROTH_IRA)) {
            StashAccountType.ROTH_IRA
        } else {
            StashAccountType.TRADITIONAL_IRA
        }
        setupScreen(recommendedIra)
    }

    internal fun onItemChecked(accountType: StashAccountType) {
        // Finds the model whose account type matches among the group's items and selects it. If no
        // item matches, find returns null and that null goes to selectItem.
        checkableGroup.selectItem(checkableGroup.items.find { (it as IraSelectorViewModel).accountType == accountType })
        view.closeScreen()
    }

    internal fun onPrimaryCtaClick() {
        // Logging happens before the listener is notified, and both steps read the same selected
        // item.
        logSelectedAccountType()
        completeListener.onAccountType((checkableGroup.selectedItem!! as IraSelectorViewModel).accountType)
    }

    internal fun onRothIraClick() {
        view.onResult(platformTiersFactory.createRothIraGlossary())
    }

    internal fun onTraditionalIra() {
        view.onResult(platformTiersFactory.createTraditionalIraGlossary())
    }

    fun initCheckableGroup(
        rothIraModel: IraSelectorViewModel,
        traditionalModel: IraSelectorViewModel,
        recommendIra: StashAccountType
    ) {
        checkableGroup.setItems(listOf(rothIraModel, traditionalModel))
        // Preselect the item matching the recommended IRA
        val selectedItem = checkableGroup.items.find { (it as IraSelectorViewModel).accountType.name == recommendIra.name }
        checkableGroup.selectItem(selectedItem)
    }

    fun setupScreen(recommendIra: StashAccountType) {
        val rothIraModel = platformTiersFactory.createRothIraSelector(
            recommendIra,
            this::onItemChecked,
            this::onRothIraClick
        )
        val traditionalModel = platformTiersFactory.createTraditionalIraSelector(
            recommendIra,
            this::onItemChecked,
            this::onTraditionalIra
        )
        val header = platformTiersFactory.createDefaultHeaderCell()
        // The group is filled and preselected before the toolbar, the primary action and the cells
        // are sent to the view.
        initCheckableGroup(rothIraModel, traditionalModel, recommendIra)
        view.onEvent(toolbarBindFactory.makeTitle(titleRes))
        view.onAction(PlatformTierStringIds.detailStringId, ::onPrimaryCtaClick)
        // The header cell comes first, followed by the same two models that checkableGroup holds.
        view.showItems(listOf(header, rothIraModel, traditionalModel))
    }
}
