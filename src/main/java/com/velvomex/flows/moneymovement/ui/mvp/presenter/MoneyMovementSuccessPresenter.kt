/*
 * Drives a success bottom sheet for a finished transfer, choosing its body cells, buttons,
 * analytics and next step from the schedule of the bound TransferSuccess. The schedule is
 * Immediate, OneTime or Recurring, and the latter two split again by Bank or Wallet destination,
 * giving five cases that several methods resolve through the same nested when. A caller must
 * attach the view and bind the transfer before onStart, which logs a screen-view event, sends the
 * toolbar, then shows the body cells and appends the button cells. Button listeners log a click
 * event and then emit a NextStep on the shared MoneyMovementFlow, while the disclosure link swaps
 * the sheet layout for a dismiss sheet.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.flows.moneymovement.MoneyMovementStrings
import com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementForm
import com.velvomex.flows.moneymovement.domain.model.TransferSchedule
import com.velvomex.flows.moneymovement.domain.model.TransferSchedule.TransferDestination
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.ui.factory.MoneyMovementBottomSheetFactory
import com.velvomex.flows.moneymovement.ui.factory.MoneyMovementCellFactory
import com.velvomex.flows.moneymovement.ui.factory.MoneyMovementToolbarFactory
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementBottomSheetView
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract.NextStep
import com.velvomex.flows.moneymovement.ui.mvp.flow.MoneyMovementFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * All collaborators come in through an internal constructor; moneyMovementModel is read only for
 * its action, which the toolbar factory receives.
 */
class MoneyMovementSuccessPresenter internal constructor(
    private val resources: Resources,
    private val cellFactory: MoneyMovementCellFactory,
    private val flow: MoneyMovementFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val bottomSheetFactory: MoneyMovementBottomSheetFactory,
    private val eventFactory: MoneyMovementEventFactory,
    private val toolbarBinderFactory: MoneyMovementToolbarFactory,
    private val moneyMovementModel: MoneyMovementForm,
) : BasePresenter {

    /**
     * Backs the view delegate below; onStop calls reset on this holder.
     */
    val delegates = DelegateHolder()
    var view: MoneyMovementBottomSheetView by LateInitProperty(delegates)
    /**
     * Defaults to BACK and is read only when onStart builds the toolbar, so setNavigationIconStyle
     * must run before onStart to take effect.
     */
    private var navigationIconStyle: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK

    /**
     * Set by bindTransferSuccess; onStart and every click handler read its type, so reading it
     * before binding throws UninitializedPropertyAccessException.
     */
    lateinit var transferSuccess: TransferSuccess

    /**
     * Order is screen-view event, toolbar, showItems with the body, then updateItems with the
     * button cells, so the buttons arrive in a second call after the body list is in place.
     */
    override fun onStart() {
        trackScreenView()

        view.onEvent(
            toolbarBinderFactory.createToolbar(
                moneyMovementAction = moneyMovementModel.action,
                navigationIconStyle = navigationIconStyle
            )
        )

        // Body layout per case: for example a OneTime transfer to Wallet gets the pending cells,
        // while a Recurring transfer to Wallet gets the completed cells.
        val cells = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> {
                cellFactory.buildExternalDebitSuccessCells(transferSuccess = transferSuccess)
            }

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> {
                    cellFactory.buildScheduledSuccessCells(transferSuccess = transferSuccess)
                }

                TransferDestination.Wallet -> {
                    cellFactory.buildPendingSuccessCells(transferSuccess = transferSuccess)
                }
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> {
                    cellFactory.buildSuccessCells(transferSuccess = transferSuccess)
                }

                TransferDestination.Wallet -> {
                    cellFactory.buildCompletedSuccessCells(transferSuccess = transferSuccess)
                }
            }
        }
        view.showItems(cells)

        // Only the OneTime Bank and both Recurring cases wire a second action to
        // onSecondaryCtaClick; Immediate gets one primary button, and OneTime Wallet gets one
        // primary button plus a disclosure link.
        val cta = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> {
                cellFactory.buildSingleButtonCells(
                    primaryCta = resources.getString(StringResources2.gotIt),
                    primaryCtaListener = ::onCtaClick
                )
            }

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> {
                    // When the Bank destination is a bank activation (isBankActivation true) the
                    // secondary button is hidden, so the BROWSE_INVESTMENTS step is not offered.
                    cellFactory.buildPrimaryWithOptionalSecondary(
                        primaryCtaListener = ::onCtaClick,
                        onSecondaryClick = ::onSecondaryCtaClick,
                        secondaryCtaHidden = transferDestination.isBankActivation
                    )
                }

                TransferDestination.Wallet -> cellFactory.buildDisclosureCtaCells(
                    primaryCta = resources.getString(StringResources2.gotIt),
                    primaryCtaListener = ::onCtaClick,
                    disclosureClickListener = ::showDisclosure
                )
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> {
                    // Same rule as the OneTime Bank case: a bank activation hides the dismiss
                    // action, so SHOW_RECURRING is not offered.
                    cellFactory.buildPrimaryWithOptionalDismiss(
                        primaryCtaListener = ::onCtaClick,
                        onDismissClick = ::onSecondaryCtaClick,
                        dismissCtaHidden = transferDestination.isBankActivation
                    )
                }

                TransferDestination.Wallet -> {
                    // The ManageRecurring button goes through onSecondaryCtaClick, which maps this
                    // case to MANAGE_SET_SCHEDULE.
                    cellFactory.buildDisclosureTwoCtaCells(
                        primaryCta = resources.getString(StringResources2.gotIt),
                        secondaryCta = resources.getString(MoneyMovementStrings.ManageRecurring),
                        primaryCtaListener = ::onCtaClick,
                        secondaryCtaListener = ::onSecondaryCtaClick,
                        disclosureClickListener = ::showDisclosure
                    )
                }
            }
        }
        view.updateItems(cta)
    }

    /**
     * Only the delegate holder is reset; transferSuccess and navigationIconStyle keep their values
     * for a later onStart.
     */
    override fun onStop() {
        delegates.reset()
    }

    override fun onDestroy() {
    }

    fun attachView(view: MoneyMovementBottomSheetView) {
        // Must run before onStart, because onStart sends the toolbar and all cells to view.
        this.view = view
    }

    fun bindTransferSuccess(success: TransferSuccess) {
        transferSuccess = success
    }

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    internal fun dismissBottomSheet() {
        view.dismiss()
    }

    /**
     * Every case ends the same way: log that case's dismiss event, then emit NONE.
     */
    fun onCtaClick() {
        trackCtaClick()
        flow.emitNextStep(nextStep = NextStep.NONE)
    }

    fun onSecondaryCtaClick() {
        trackSecondaryCtaClick()

        // OneTime to Bank maps to BROWSE_INVESTMENTS, Recurring to Bank to SHOW_RECURRING,
        // Recurring to Wallet to MANAGE_SET_SCHEDULE; Immediate and OneTime Wallet yield null.
        val nextStep = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> null

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> NextStep.BROWSE_INVESTMENTS
                TransferDestination.Wallet -> null
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                is TransferDestination.Bank -> NextStep.SHOW_RECURRING
                TransferDestination.Wallet -> NextStep.MANAGE_SET_SCHEDULE
            }
        }
        // A null step emits nothing; trackSecondaryCtaClick has already run, and it also logs
        // nothing for those two cases.
        nextStep?.let { flow.emitNextStep(it) }
    }

    /**
     * Replaces the sheet's layout with a dismiss sheet whose CTA calls dismissBottomSheet, and so
     * view.dismiss.
     */
    internal fun showDisclosure() {
        view.setLayout(
            bottomSheetFactory.createDismissSheet(
                onDismissCta = ::dismissBottomSheet
            )
        )
    }

    /**
     * Immediate and OneTime Wallet share the invest-in-smart-mix dismiss event; each of the other
     * three cases has its own.
     */
    private fun trackCtaClick() {
        val event = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> eventFactory.createDismissInvestInSmartMixEvent()

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> eventFactory.createDismissInvestInSmartMixEvent()
                is TransferDestination.Bank -> eventFactory.createDismissAddCashConfirmationEvent()
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> eventFactory.createDismissAutoInvestEvent()
                is TransferDestination.Bank -> eventFactory.createDismissAutoAddCashEvent()
            }
        }

        mixpanelLogger.trackAnalyticsEvent(event)
    }

    private fun trackSecondaryCtaClick() {
        // Yields null for exactly the cases that onSecondaryCtaClick maps to no step, so those
        // clicks log no event.
        val event = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> null

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> null
                is TransferDestination.Bank -> eventFactory.createBrowseInvestmentsEvent()
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> eventFactory.createManageAutoInvestEvent()
                is TransferDestination.Bank -> eventFactory.createManageAutoAddCashEvent()
            }
        }

        event?.let { mixpanelLogger.trackAnalyticsEvent(event) }
    }

    private fun trackScreenView() {
        // Runs once per onStart, before any view call; Immediate uses the cash-out load event, and
        // each other case has its own load event.
        val event = when (val transferType = transferSuccess.type) {
            TransferSchedule.Immediate -> eventFactory.createCashOutConfirmationLoadEvent()

            is TransferSchedule.OneTime -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> eventFactory.createLoadInvestInSmartMixConfirmationEvent()
                is TransferDestination.Bank -> eventFactory.createLoadAddCashConfirmationEvent()
            }

            is TransferSchedule.Recurring -> when (val transferDestination = transferType.destination) {
                TransferDestination.Wallet -> eventFactory.createLoadAutoInvestConfirmationEvent()
                is TransferDestination.Bank -> eventFactory.createAutoAddCashConfirmationEvent()
            }
        }

        mixpanelLogger.trackAnalyticsEvent(event)
    }
}
