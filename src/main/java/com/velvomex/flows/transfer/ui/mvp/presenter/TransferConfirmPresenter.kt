/*
 * Builds the transfer confirmation screen from the shared TransferFlowModel and reports analytics
 * for it. onStart sets the animated toolbar, wires the CTA button, shows the confirmation
 * disclosure text, builds the summary cell list and sends a Segment confirmation-viewed event. The
 * cell list always has fourteen entries, with nulls where optional confirmation data is missing.
 * Fee and footnote cells call back into showTooltip and showLink, which draw on the view. Tapping
 * the CTA logs a Mixpanel event and then calls the flow's showDefaultError. Several model fields
 * are read with !!, so the model must be filled before onStart.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.text.method.BaseMovementMethod
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.base.util.toDoubleValue
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.analytics.productevents.ConfirmationDestinationManagementMapper
import com.velvomex.flows.transfer.analytics.productevents.ConfirmationDestinationMapper
import com.velvomex.flows.transfer.analytics.productevents.ConfirmationOriginMapper
import com.velvomex.flows.transfer.analytics.productevents.ConfirmationSourceManagementMapper
import com.velvomex.flows.transfer.analytics.productevents.ConfirmationSourceMapper
import com.velvomex.flows.transfer.ui.cells.factory.SummaryCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferUrlView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties
import com.velvomex.product.v1.moneyMovementConfirmationViewed
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL

class TransferConfirmPresenter(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val cellFactory: SummaryCellFactory,
    private val flow: TransferFlow,
    private val flowModel:  TransferFlowModel,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val eventFactory: TransferEventFactory,
) : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    var view by LateInitProperty<TransferUrlView>(viewLifecycle)

    fun attachView(view: TransferUrlView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() = with(view) {
        onEvent(toolbarBinderFactory.makeAnimatedAppBar(TransferStringIds.toolbarTitle))
        setClickAction(TransferStringIds.ctaButton, this@TransferConfirmPresenter::onCtaClick)
        // confirmationDisclosure must be non-null at this point or onStart throws before any cells
        // are built.
        setTextWithMovement(flowModel.confirmationDisclosure!!, BaseMovementMethod())
        // The cells are built before the analytics event is sent, so a missing required field
        // stops the event too.
        setupViewModels()
        trackConfirmationViewed()
    }

    fun trackConfirmationViewed() {
        // The event is sent only when the source has a fund type that ConfirmationSourceMapper
        // maps to a source and the destination has a uri that ConfirmationDestinationMapper maps
        // to a destination. If any of these steps yields null, the whole block is skipped without
        // sending anything.
        flowModel.source?.fundType?.let { fundType ->
            ConfirmationSourceMapper.run { fundType.toSource() }?.let { sourceType ->
                val sourceSection = ConfirmationSourceManagementMapper.run { fundType.toSourceManagementType() }
                flowModel.destination?.uri?.let { datasourceUri ->
                    ConfirmationDestinationMapper.run { datasourceUri.toDestination() }?.let { destinationType ->
                        val destinationSection = ConfirmationDestinationManagementMapper.run { datasourceUri.toDestinationManagementType() }
                        // Unlike source and destination, a missing origin does not stop the event;
                        // null is then passed as the origin.
                        val origin = flowModel.origin?.let { location ->
                            ConfirmationOriginMapper.toOrigin(location)
                        }
                        segmentLogger.trackEvent(
                            Events.moneyMovementConfirmationViewed(
                                flowModel.amount.value.toDoubleValue(),
                                "USD",
                                destinationType,
                                MoneyMovementConfirmationViewedProperties.FlowType.TRANSFER_FLOW,
                                sourceType,
                                destinationSection,
                                origin,
                                sourceSection,
                            ),
                        )
                    }
                }
            }
        }
    }

    fun trackCtaClick() {
        // Throws if origin is null, whereas trackConfirmationViewed accepts a null origin.
        val origin = flowModel.origin!!
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyConfirmCta(origin))
    }

    internal fun onCtaClick() {
        // Tracking runs first, so the tap is logged before the flow call.
        trackCtaClick()
        flow.showDefaultError()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    fun setupViewModels() {
        // source, destination, transferDate and transferAvailability are required here; a null in
        // any of them throws before showItems is reached.
        val source = flowModel.source!!
        val sourceCell = cellFactory.createSourceCell(source)
        val spacer0Cell = cellFactory.createSpacerCell()

        val destination = flowModel.destination!!
        val destinationCell = cellFactory.createDestinationCell(destination)
        val spacer1Cell = cellFactory.createSpacerCell()

        val amountCell = cellFactory.createAmountCell(flowModel.amount)

        // Each optional block is paired with its own spacer, and both are null together when the
        // confirmation, or its totalReceived, fee or footnotes, is absent.
        val totalReceivedSpacerCell = flowModel.transferConfirmation?.totalReceived?.let {
            cellFactory.createSpacerCell()
        }
        val totalReceivedCell = flowModel.transferConfirmation?.totalReceived?.let { totalReceived ->
            cellFactory.createTotalReceivedCell(totalReceived)
        }

        val fee = flowModel.transferConfirmation?.fee
        val feeSpacerCell = fee?.let {
            cellFactory.createSpacerCell()
        }
        val feeCell = fee?.let {
            cellFactory.createFeeCell(it) { showTooltip(it.tooltip) }
        }

        val spacer2Cell = cellFactory.createSpacerCell()

        val dateCell = cellFactory.createDateCell(flowModel.transferDate!!)
        val spacer3Cell = cellFactory.createSpacerCell()

        val availabilityCell = cellFactory.createAvailabilityCell(
            flowModel.transferAvailability!!,
            flowModel.destination!!.estimatedProcessingTime,
        )

        val footnotes = flowModel.transferConfirmation?.footnotes
        val footnotesCell = footnotes?.let {
            cellFactory.createFootnotesCell(footnotes, this@TransferConfirmPresenter::showLink)
        }

        // The order is fixed. Example: with a fee but no totalReceived and no footnotes,
        // zero-based entries 5, 6 and 13 are null and the other eleven are cells.
        val models = listOf(
            sourceCell,
            spacer0Cell,
            destinationCell,
            spacer1Cell,
            amountCell,
            totalReceivedSpacerCell,
            totalReceivedCell,
            feeSpacerCell,
            feeCell,
            spacer2Cell,
            dateCell,
            spacer3Cell,
            availabilityCell,
            footnotesCell,
        )
        view.showItems(models)
    }

    fun showTooltip(tooltip: ToolTip) {
        // Shows the tooltip's title and body as a bottom sheet layout on the view.
        view.setLayout(bottomSheetModelFactoryNew.buildSheet(tooltip.title, tooltip.body))
    }

    /**
     * Footnote links are handed straight to the view.
     */
    internal fun showLink(url: URL) = view.showLink(url)
}
