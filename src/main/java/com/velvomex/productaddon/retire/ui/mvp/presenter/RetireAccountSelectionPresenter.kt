/*
 * Presenter for a screen where the user picks a retirement account type from a list of options.
 * onStart sets the back toolbar, logs the screen view, wires both buttons and the disclosure text,
 * then requests eligible account types with progress shown. A successful response fills the list
 * with a title cell plus option cells that share one single-selection group; a failed one shows a
 * retry alert. The primary button reads the selected cell's payload, stores it on the shared
 * add-on flow model and advances the flow. Every step reads the view, so attachView has to run
 * before onStart.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter

import android.content.res.Resources
import android.text.SpannableStringBuilder
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.cells.model.CheckboxCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AccountSetupClickedProperties
import com.velvomex.product.v1.buildAccountSetupClickedEvent
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireScreenView
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.factory.MovementMethodFactory
import com.velvomex.utils.span.SpanTextFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class RetireAccountSelectionPresenter : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var retireAddOnFactory: RetireAddOnScreenFactory

    @Inject
    lateinit var addOnFactory: AddOnCellFactory

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var glossaryFactory: DialogFactory

    @Inject
    lateinit var userService: UserServiceNew

    @Inject
    lateinit var addOnFlow: AddOnFlow

    @Inject
    lateinit var addOnFlowModel: AddOnFlowModel

    @Inject
    lateinit var movementMethodFactory: MovementMethodFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var segmentLogger: SegmentDataController

    @Inject
    lateinit var eventFactory: ProductAddOnEventFactory

    @Inject
    lateinit var brazeLogger: BrazeAnalyticsListener

    @Inject
    lateinit var brazeEventFactory: BrazeProductAddOnEventFactory

    /**
     * Holds the current eligibility request; it is handed back to subscribeWithProgress on each
     * request and on retry, and disposed in onDestroy.
     */
    private var eligibilityDisposable: Disposable? = null

    private val lifecycle = DelegateHolder()
    /**
     * The view lives in a delegate bound to the lifecycle holder, which onStop resets.
     */
    private val viewDelegate = LateInitProperty<RetireScreenView>(lifecycle)
    var view by viewDelegate

    /**
     * Holds the account option cells; onAccountSelected writes the choice and onPrimaryCtaClick
     * reads it back through selectedItem.
     */
    private var cellSelectionHelper = SingleSelectionGroup()

    //region Init

    override fun onStart() {
        // Order matters: toolbar first, then the screen-view event, then setupScreen, which starts
        // the network request.
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        trackScreenShown()
        setupScreen()
    }

    fun setupScreen() {
        view.apply {
            setClickAction(CommonStrings.primaryButton) { onPrimaryCtaClick() }
            scheduleAction(CommonStrings.secondaryButton) { onSecondaryCtaClick() }
            setLoading(false)
            setTextWithMovement(
                createDisclosure(),
                movementMethodFactory.createMovementMethod()
            )
            // The request starts only after the buttons and disclosure are set up; its result
            // arrives through onEligibleAccountTypesResponse.
            getEligibleAccountTypes()
        }
    }

    override fun onStop() {
        // Release the view held by the delegate
        lifecycle.reset()
    }

    override fun onDestroy() {
        // Disposing stops callbacks from the request after destroy, and clearing the field leaves
        // no subscription pointing at this presenter.
        eligibilityDisposable?.dispose()
        eligibilityDisposable = null
    }

    //endregion

    internal fun getEligibleAccountTypes() {
        // The onComplete result is cast to an Either of lists before it is routed, so success and
        // failure share one entry point.
        eligibilityDisposable = viewUtils.subscribeWithProgress(
            disposable = eligibilityDisposable,
            single = userService.getEligibleAccountTypes(),
            onComplete = { onEligibleAccountTypesResponse(it as Either<List<*>, List<*>>) },
            view = view
        )
    }

    /**
     * Right goes to the success path; Left keeps only ApiError items, e.g. a Left holding two
     * ApiErrors and one other value yields a list of two errors.
     */
    internal fun onEligibleAccountTypesResponse(
        result: Either<List<*>, List<*>>
    ) = when (result) {
        is Either.Right -> onEligibleAccountTypesSuccess(result.value)
        is Either.Left -> onEligibleAccountTypesFailure(result.value.filterIsInstance<ApiError>())
    }

    fun onEligibleAccountTypesFailure(errors: List<ApiError>) {
        // The retry action points back at getEligibleAccountTypes, so retrying runs the same
        // request again and replaces the stored disposable.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getEligibleAccountTypes
            )
        )
    }

    /**
     * Builds the list shown on screen: a title and subtitle cell first, then one cell per account
     * option, each of whose click handlers calls onAccountSelected.
     */
    fun setupCellModels() {
        val cellList: MutableList<Any> = mutableListOf()

        val accountModels = retireAddOnFactory.buildAccountTypeOptions {
            onAccountSelected(it)
        }
        val title = resources.getString(StyleIds.headerTitle)
        cellList.add(
            addOnFactory.titleSubtitleCell(
                title = title,
                subTitle = resources.getString(StyleIds.headerSubtitle)
            )
        )

        // The same model instances go into the selection group and the shown list, so a tap on a
        // shown cell updates the group's selection.
        cellSelectionHelper.setItems(accountModels)
        cellList.addAll(accountModels)

        view.showItems(cellList)
    }

    internal fun onAccountSelected(selection: CheckboxCellModel) {
        cellSelectionHelper.selectItem(selection)
        // The loading state follows hasSelection, and the screen is closed right after the choice
        // is recorded.
        view.setLoading(cellSelectionHelper.hasSelection())

        view.closeScreen()
    }

    internal fun onPrimaryCtaClick() {
        // Both casts are nullable: with no selection the value is null, the let block is skipped,
        // and nothing is tracked or sent to the flow.
        val selectedAccountType = (cellSelectionHelper.selectedItem as CheckboxCellModel?)
            ?.payload as StashAccountType?

        selectedAccountType?.let { accountType ->
            trackAccountSelected(accountType)
            // The chosen type is written to the shared flow model before the flow step runs, so
            // that step can read it.
            addOnFlowModel.stashAccountType = accountType

            addOnFlow.retryActivePlatformTier()
        }
    }

    /**
     * The response list is not read; the options come from retireAddOnFactory.
     */
    fun onEligibleAccountTypesSuccess(response: List<*>) =
        setupCellModels()

    //region Disclosure

    fun createDisclosure(): CharSequence {
        val rothText = resources.getString(StyleIds.rothDisclosureText)
        val traditionalText = resources.getString(StyleIds.traditionalDisclosureText)
        // Two clickable spans joined by one space; each span makes its whole text clickable
        // because the text and the clickable part are the same string.
        return SpannableStringBuilder(
            spanUtils.makeClickable(rothText, rothText) {
                rothDisclosureTooltipClicked()
            }
        ).append(" ")
            .append(
                spanUtils.makeClickable(traditionalText, traditionalText) {
                    traditionalDisclosureTooltipClicked()
                }
            )
    }

    internal fun rothDisclosureTooltipClicked() {
        // Logs the Roth tooltip tap, then hands the view a dialog built from the Roth title and
        // message.
        trackRothDisclosure()

        val dialogTitleText =
            resources.getString(StyleIds.rothDialogTitle)
        val message = resources.getString(CommonStrings.rothDialogMessage)

        view.onResult(
            glossaryFactory.createWithDefinition(dialogTitleText, message, false)
        )
    }

    internal fun traditionalDisclosureTooltipClicked() {
        // Logs the Traditional tooltip tap, then hands the view a dialog built from the
        // Traditional title and message.
        trackTraditionalDisclosure()

        val dialogTitleText =
            resources.getString(StyleIds.traditionalDialogTitle)
        val message = resources.getString(CommonStrings.traditionalDialogMessage)

        view.onResult(
            glossaryFactory.createWithDefinition(dialogTitleText, message, false)
        )
    }

    //endregion

    fun attachView(view: RetireScreenView) {
        // Assigns through the lifecycle-bound delegate, so the reference lasts until onStop resets
        // it.
        this.view = view
    }

    internal fun onSecondaryCtaClick() {
        trackSecondaryCta()
        // The exit event is logged before the view finishes.
        view.finish()
    }

    //region Tracking

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.iraChooserViewEvent())
        // The screen view goes to Mixpanel, and a Braze event is passed to attachListener.
        brazeLogger.attachListener(brazeEventFactory.retireAccountSelectionScreenView())
    }

    fun trackSecondaryCta() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.iraChooserExitEvent())
    }

    fun trackRothDisclosure() {
        mixpanelLogger
            .trackAnalyticsEvent(eventFactory.iraChooserRothTooltipEvent())
    }

    fun trackTraditionalDisclosure() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.iraChooserTraditionalTooltipEvent())
    }

    fun trackAccountSelected(accountType: StashAccountType) {
        // Origin, screen, management type and flow type are fixed here; only the account type
        // varies, and it is null for any type other than Roth or Traditional IRA.
        Events.buildAccountSetupClickedEvent(
            origin = AccountSetupClickedProperties.Origin.MYSTASH,
            screen = AccountSetupClickedProperties.Screen.IRA_TYPE_SELECTION,
            managementType = AccountSetupClickedProperties.ManagementType.SELF_DIRECTED,
            flowType = AccountSetupClickedProperties.FlowType.NEW,
            type = mapAccountType(accountType)
        ).let {
            // The same event object goes to both Mixpanel and Segment.
            mixpanelLogger.trackProductEvent(it)
            segmentLogger.trackEvent(it)
        }
    }

    /**
     * Maps a [StashAccountType] to its [AccountSetupClickedProperties.AccountType],
     * or null for any other account type.
     *
     * @return Nullable [AccountSetupClickedProperties.AccountType]
     */
    fun mapAccountType(accountType: StashAccountType) = when (accountType) {
        StashAccountType.ROTH_IRA -> AccountSetupClickedProperties.AccountType.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> AccountSetupClickedProperties.AccountType.TRADITIONAL_IRA
        else -> null
    }

    //endregion
}
