/*
 * Runs the tier-selection step of a product add-on flow. onStart sets a back app bar, logs the
 * screen view and requests tier choices keyed by the checking partner type. A successful response
 * is filtered to the current add-on type and either turned into a cell list or, if nothing
 * matches, reported to the completion listener as finished. A failure shows an alert whose retry
 * repeats the request. Tier taps are forwarded to the flow, the secondary button closes the view,
 * and the subscription lives until onDestroy.
 */
package com.velvomex.productaddon.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.api.alnozo.model.platformtiers.response.ManagePlatformTiersResponse
import com.velvomex.applegacy.StyleIds
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.util.CheckingDisclosureSelector
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.settings.factory.PlatformTierCellFactory
import com.velvomex.internal.models.CheckingAccountPartnerType
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.contract.AddOnCompleteListener
import com.velvomex.productaddon.ui.mvp.contract.AddOnFlowContract
import com.velvomex.productaddon.ui.mvp.contract.AddOnUtilityView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.productaddon.ui.mvp.model.PartnerType
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.repo.shared.error.ApiError
import io.reactivex.disposables.Disposable
import arrow.core.Either

internal class AddOnTierSelectionPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val retireAddOnFactory: RetireAddOnScreenFactory,
    private val tierManagerFactory: PlatformTierCellFactory,
    private val glossaryFactory: DialogFactory,
    private val addOnFactory: AddOnCellFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val addOnFlow: AddOnFlow,
    private val addOnFlowModel: AddOnFlowModel,
    private val platformTiersService: PlatformTiersService,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val flowCompleteListener: AddOnCompleteListener,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: BrazeProductAddOnEventFactory,
    private val bankPartnerUtils: CheckingDisclosureSelector
) : BasePresenter {

    private val viewHolder = DelegateHolder()
    var view by LateInitProperty<AddOnUtilityView>(viewHolder)

    /**
     * The previous subscription is passed back into subscribeWithProgress with each request and is
     * released only in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Every step here reads view, so attachView must have been called first.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        logScreenViewed()
        getPlatformTierOptions()
    }

    /**
     * The selector picks one of three partner type strings. The result is the request key, and in
     * buildFooterItems it is also uppercased and used as a CheckingAccountPartnerType constant
     * name, so it must match one.
     */
    fun getPartnerTypeKey() = bankPartnerUtils.selectByPartnerType(
        PartnerType.PARTNER_TYPE_GREENDOT.type,
        PartnerType.PARTNER_TYPE_CORE.type,
        PartnerType.PARTNER_TYPE_UNKNOWN.type
    )

    internal fun getPlatformTierOptions() {
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            platformTiersService.getOtherTierChoices(getPartnerTypeKey()),
            ::onPlatformTiersResponse,
            view
        )
    }

    /**
     * A Right value is cast to ManagePlatformTiersResponse, so a Right of another type throws
     * ClassCastException. From a Left, only the ApiError elements reach the alert and any other
     * elements are dropped.
     */
    internal fun onPlatformTiersResponse(
        response: Either<List<*>, Any?>
    ) = when (response) {
        is Either.Right -> {
            handlePlatformTiers(response.value as ManagePlatformTiersResponse)
        }
        is Either.Left -> onGetPlatformTierFailure(response.value.filterIsInstance<ApiError>())
    }

    internal fun handlePlatformTiers(tiersResponse: ManagePlatformTiersResponse) {
        val tiers = filterTiersByProductType(
            tiersResponse.platformTiers,
            addOnFlowModel.addOnType
        )
        // For example, a STOCKBACK add-on whose response has no tier listing PremiumStockBack
        // skips this screen entirely and reports SUCCESS.
        if (tiers.isEmpty()) {
            flowCompleteListener.onAddOnComplete(AddOnFlowContract.AddOnCompleteStep.SUCCESS)
        } else {
            setupScreen(
                tiers,
                tiersResponse,
                addOnFlowModel.addOnType
            )
        }
    }

    /**
     * Keeps only the tiers whose productTypes contain the marker for the add-on type. Because this
     * is an expression-bodied when, every ProductAddOnType needs a branch here.
     */
    fun filterTiersByProductType(
        tiers: List<PlatformTier>,
        addOnType: ProductAddOnType
    ) = when (addOnType) {
        ProductAddOnType.RETIRE -> {
            tiers.filter { it.productTypes.contains(ProductTypes.FundedAccount.IRA) }
        }

        ProductAddOnType.STOCKBACK -> {
            tiers.filter { it.productTypes.contains(ProductTypes.PremiumStockBack) }
        }

        ProductAddOnType.INSIGHTS -> {
            tiers.filter { it.productTypes.contains(ProductTypes.LearnInsight) }
        }
    }

    fun setupScreen(
        tiers: List<PlatformTier>,
        tiersResponse: ManagePlatformTiersResponse,
        addOnType: ProductAddOnType
    ) {
        // The order of the additions is the top-to-bottom order on screen, with spacing cells
        // between the sections.
        val cells = mutableListOf<Any>()
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X)
        cells.addAll(buildHeaderItems(tiers, addOnType))
        // Each tier cell routes tooltip taps to showGlossary and tier taps to
        // onPlatformTierSelection.
        cells.addAll(tierManagerFactory.createTierItems(
            platformTiers = tiers,
            tooltipListener = ::showGlossary,
            onPlatformTierListener = ::onPlatformTierSelection
        ))
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X)
        cells += makeSecondaryButton(addOnType)
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cells.addAll(buildFooterItems(tiersResponse, addOnType))
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
        view.showItems(cells)
    }

    /**
     * Always returns a single header. The STOCKBACK subtitle formats in the title of the first
     * tier, which relies on handlePlatformTiers having already excluded an empty list. Called
     * directly with no tiers, first() throws NoSuchElementException.
     */
    fun buildHeaderItems(
        items: List<PlatformTier>,
        addOnType: ProductAddOnType
    ): List<HeaderViewModel> {
        val headerItems = mutableListOf<HeaderViewModel>()

        val header: HeaderViewModel = when (addOnType) {
            ProductAddOnType.RETIRE -> addOnFactory.titleSubtitleCell(
                resources.getString(StyleIds.RetireTierSelectionHeader),
                resources.getString(
                    StyleIds.RetireTierSelectionSubHeader
                )
            )
            ProductAddOnType.STOCKBACK -> addOnFactory.titleSubtitleCell(
                resources.getString(StyleIds.InvestRetirementSelectionHeader),
                resources.getString(StyleIds.InvestRetirementSelectionSubTitle, items.first().title)
            )
            ProductAddOnType.INSIGHTS -> addOnFactory.titleSubtitleCell(
                resources.getString(StyleIds.InsightsTierSelectionHeader),
                resources.getString(StyleIds.InsightsTierSelectionSubHeader)
            )
        }
        headerItems.add(header)
        return headerItems
    }

    fun buildFooterItems(
        response: ManagePlatformTiersResponse,
        addOnType: ProductAddOnType
    ): List<Any> {
        val footerItems = mutableListOf<Any>()
        val footerString = when (addOnType) {
            ProductAddOnType.RETIRE -> resources.getString(StyleIds.RetireNisaEligibility)

            // Both variants format the same outer footer string, each with a partner-specific
            // inner string. getDisclosure then chooses one of the two.
            ProductAddOnType.STOCKBACK -> {
                val stockBackDisclosureGreenDot = resources.getString(
                    StyleIds.CoreInvestGDFooter,
                    resources.getString(StyleIds.InvestGDFooter)
                )
                val stockBackDisclosureCore = resources.getString(
                    StyleIds.CoreInvestGDFooter,
                    resources.getString(StyleIds.InvestCoreFooter)
                )
                bankPartnerUtils.getDisclosure(
                    stockBackDisclosureGreenDot,
                    stockBackDisclosureCore
                )
            }

            ProductAddOnType.INSIGHTS -> resources.getString(StyleIds.RetireFooterGD)
        }

        // The add-on footer text always comes first, followed by a 1x spacer, whatever the partner
        // type.
        footerItems.add(addOnFactory.textCell(footerString!!.toString()))
        footerItems.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))

        // valueOf throws IllegalArgumentException if the uppercased key names no constant. A
        // GREENDOT partner shows the response disclosure only when it is non-empty. CORE and
        // UNKNOWN partners show the footnotes only when they are non-null. Each added block gets
        // its own 1x spacer.
        when (CheckingAccountPartnerType.valueOf(getPartnerTypeKey().uppercase())) {
            CheckingAccountPartnerType.GREENDOT -> {
                val disclosure = response.disclosure
                if (!disclosure.isNullOrEmpty()) {
                    footerItems.add(addOnFactory.textCell(disclosure))
                    footerItems.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                }
            }
            CheckingAccountPartnerType.CORE, CheckingAccountPartnerType.UNKNOWN -> {
                response.footNotes?.let { footNotes ->
                    footerItems.add(addOnFactory.footNotesCell(footNotes))
                    footerItems.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                }
            }
        }
        return footerItems
    }

    fun makeSecondaryButton(addOnType: ProductAddOnType): Cell<*> {
        // RETIRE has its own button text, while STOCKBACK and INSIGHTS share one.
        val secondaryCTAText = when (addOnType) {
            ProductAddOnType.RETIRE -> StyleIds.RetireTierSelectionCTA

            ProductAddOnType.STOCKBACK,
            ProductAddOnType.INSIGHTS -> StyleIds.PremiumTierSlectionCTA
        }

        return retireAddOnFactory.createSecondaryButton(
            text = secondaryCTAText,
            listener = ::onSecondaryCtaClick
        )
    }

    /**
     * Builds a dialog model from the tooltip and delivers it through view.onResult.
     */
    internal fun showGlossary(
        toolTip: ToolTip
    ) = view.onResult(glossaryFactory.fromToolTip(toolTip, false))

    /**
     * The retry action is getPlatformTierOptions itself, so a retry recomputes the partner key and
     * replaces the stored disposable.
     */
    fun onGetPlatformTierFailure(errors: List<ApiError>) =
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getPlatformTierOptions))

    fun attachView(view: AddOnUtilityView) {
        this.view = view
    }

    internal fun onPlatformTierSelection(selectedTier: PlatformTier) {
        // The selection is logged before control passes to the flow. Whatever the flow does next,
        // the tracked event has already been sent.
        logTierSelected(selectedTier)
        addOnFlow.onTierSelected(selectedTier)
    }

    internal fun onSecondaryCtaClick() {
        // Logs the exit event and then finishes the view, which ends this step without a tier.
        logSecondaryClick()
        view.finish()
    }

    /**
     * The event carries the tier's title and the add-on context from the shared flow model.
     */
    fun logTierSelected(tier: PlatformTier) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectTierContinueEvent(
                tierName = tier.title,
                addOnContext = addOnFlowModel.addOnContext
            )
        )
    }

    fun logSecondaryClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectTierExitEvent(
                addOnContext = addOnFlowModel.addOnContext
            )
        )
    }

    /**
     * A single screen view is reported to two trackers: a Mixpanel event and a Braze screen-view
     * event, both tagged with the add-on context.
     */
    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectTierViewEvent(
                addOnContext = addOnFlowModel.addOnContext
            )
        )

        brazeLogger.attachListener(
            brazeEventFactory.tierSelectionScreenView(addOnFlowModel.addOnContext)
        )
    }

    /**
     * Only the view holder is reset here. An in-flight tier request stays subscribed until
     * onDestroy.
     */
    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {
        // Nulling the field after disposing means a later request starts from no previous
        // subscription.
        disposable?.dispose()
        disposable = null
    }
}
