/*
 * Builds the cells for a set-schedule enrollment screen, its success screen, an intro accordion
 * nested inside the enrollment screen, and an info bottom sheet. Enrollment inputs arrive as API
 * types: the mappers convert them to domain types for the chart and control factories. Frequency
 * choices from the controls are converted back to the API type before they reach the caller's
 * callback. The only state the factory keeps is the lazily read graph weights. All click and
 * selection handling is delegated to lambdas that the caller passes in.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.autostash.model.SetScheduleFrequency as ApiSetScheduleFrequency
import com.velvomex.base.resources.StyleResources
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.ActionCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AttrIds
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollControlsFactory
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollItemFactory
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.invest.signup.smart.ui.viewmodel.ErrorMessageModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Creates all Cells required to display a set schedule enrollment, success or accordion cell.
 */
internal class SmartSignupCellFactory(
    private val resources: Resources,
    private val setScheduleEnrollCellFactory: SetScheduleEnrollItemFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val graphControlCellFactory: SetScheduleEnrollControlsFactory,
    private val moneyMapper: MoneyLegacyMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {

    /**
     * Read from the int array resource on first access and cached for the life of this factory
     * instance. Each integer becomes a float, e.g. [1, 2] becomes [1.0, 2.0], and the list is
     * passed to the chart as its amounts.
     */
    val weights: List<Float> by lazy {
        resources.getIntArray(AttrIds.graph_weight_default).map { it.toFloat() }
    }

    /**
     * The list always has seven entries, and the last one is null when the message has no
     * errorMessage. Consumers therefore have to tolerate or filter null cells.
     */
    fun createSuccessCells(message: SuccessMessage): List<Cell<*>?> = buildList {
        add(createImageCell())
        add(createSpacer2x())
        add(createTitleCell(title = message.title))
        add(createSpacer2x())
        add(createDescriptionCell(message.description))
        add(createSpacer2x())
        add(createOptionalNoteModel(message.errorMessage))
    }

    fun createPrimaryCtaCell(
        amount: MoneyLegacy,
        frequency: ApiSetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit
    ): Cell<*> {
        // The format string takes two arguments: the formatted amount, and a frequency label. The
        // label is produced by first mapping the API frequency to the domain frequency.
        val buttonText = resources.getString(
            SmartSignupStringIds.enrollPrimaryCta,
            moneyUtils.formatLegacyMoneyOptional(amount, true),
            setScheduleUtils.getFrequencyLabel(setScheduleFrequencyMapper.toDomainFrequency(frequency))
        )

        // The fixed itemId is applied to the value returned by withTopSpacing.
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = buttonText,
            listener = onPrimaryCtaClick
        ).withTopSpacing()
            .apply { itemId = "SetScheduleEnrollPrimaryCta" }
    }

    /**
     * Unlike the primary CTA, this returns the bare ButtonViewModel with no spacing wrapper and no
     * itemId.
     */
    fun createSecondaryCtaCell(onSecondaryCtaClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getString(SmartSignupStringIds.enrollSecondaryCta),
            listener = onSecondaryCtaClick
        )

    fun createEnrollTitleCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = resources.getString(SmartSignupStringIds.setScheduleTitle),
        textStyle = TextViewHolder.TextStyle.BOLD
    ).withSpacing(spacingId = ThemeDrawableIds.dimenSpacingMedium)

    /**
     * Limited to a single line, as is the description cell below, so long success titles are
     * truncated by the text view.
     */
    fun createTitleCell(
        title: String
    ): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = title,
        textStyle = TextViewHolder.TextStyle.BOLD,
        maxLines = 1
    ).withSpacing()

    fun createDescriptionCell(description: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = description,
        maxLines = 1
    ).withSpacing()

    /**
     * Amount and frequency are converted once at the top, and those converted values feed both the
     * chart and the controls. The primary CTA instead receives the original API values and does
     * its own conversion for the label. The cells are emitted in this order: spacer, title,
     * spacer, body, spacer, legend, chart, controls, accordion, primary CTA, secondary CTA.
     */
    fun createEnrollCells(
        initialAmount: MoneyLegacy,
        initialFrequency: ApiSetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (ApiSetScheduleFrequency) -> Unit,
        onAmountSelected: (Float) -> Unit,
        onAmountStopTouch: (Float) -> Unit,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
        onAccordionClickListener: () -> Unit
    ): List<Cell<*>> = buildList {
        val amount = moneyMapper.toModel(initialAmount)
        val frequency = setScheduleFrequencyMapper.toDomainFrequency(initialFrequency)
        add(createSpacer2x())
        add(createEnrollTitleCell())
        add(createSpacer2x())
        add(createBodyLargeTextCell())
        add(createSpacer2x())
        add(createGraphLegendCell(onGraphLegendClick = onGraphLegendClick))
        // The chart uses the lazily loaded weights. The controls added next report frequency
        // through emitFrequencySelection, which maps it back to the API type. Amount events are
        // unwrapped to their float value before the caller's callbacks are invoked.
        add(
            // Create the Graph Cell
            setScheduleEnrollCellFactory.buildEnrollChart(
                amount = amount,
                frequency = frequency,
                amounts = weights
            )
        )
        // Creates the graph controls cell
        add(
            graphControlCellFactory.createEnrollControls(
                initialAmount = amount,
                initialFrequency = frequency,
                showFrequencies = true,
                onFrequencySelected = {
                    emitFrequencySelection(
                        onFrequencySelected = onFrequencySelected,
                        repoFrequency = it
                    )
                },
                onAmountSelected = { onAmountSelected(it.value) },
                onAmountStopTouch = { onAmountStopTouch(it.value) }
            )
        )
        // The accordion sits between the controls and the CTAs. Its toggle notifies the caller on
        // both open and close.
        add(createAccordionCell(onAccordionClickListener))
        // Creates the CTA Cells
        add(createPrimaryCtaCell(initialAmount, initialFrequency, onPrimaryCtaClick))
        add(createSecondaryCtaCell(onSecondaryCtaClick))
    }

    fun createGraphLegendCell(onGraphLegendClick: () -> Unit): ActionCellModel = ActionCellModel(
        layout = ClickableViewHolder.PrimaryAction,
        onClick = onGraphLegendClick
    )

    /**
     * The accordion's body consists of the spanned link text, a 1x spacer, the medium body text,
     * and a closing 3x spacer.
     */
    fun createIntroCells(): List<Cell<*>> = buildList {
        add(createSpannedBodyCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        add(createBodyMediumTextCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * A new list of intro cells is built on every call, so each accordion owns its own child
     * cells.
     */
    fun createAccordionCell(onAccordionClickListener: () -> Unit): AccordionCellModel {
        return AccordionCellModel(
            text = resources.getString(SmartSignupStringIds.setScheduleAccordionTitle),
            cellModels = createIntroCells(),
            onToggle = { notifyAccordionClick(onAccordionClickListener, it) }
        )
    }

    fun createImageCell(): ImageResourceViewModel = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.AnimationResource(StyleResources.successAnimation)
    )

    fun createBodyLargeTextCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = resources.getString(SmartSignupStringIds.setScheduleDescription),
    ).withSpacing(spacingId = ThemeDrawableIds.dimenSpacingMedium)

    fun createBodyMediumTextCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = resources.getString(SmartSignupStringIds.accordionBody),
    ).withSpacing()

    /**
     * A null note yields a null model, which is the source of the nullable last entry in
     * createSuccessCells.
     */
    fun createOptionalNoteModel(note: String?): ErrorMessageModel? = note?.let {
        ErrorMessageModel(
            title = resources.getString(SmartSignupStringIds.successNoteTitle),
            description = it
        )
    }

    /**
     * The same link string is passed as both arguments to underlineSubText.
     */
    fun createSpannedBodyCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = spanUtils.underlineSubText(
            resources.getString(SmartSignupStringIds.accordionLinkText),
            resources.getString(SmartSignupStringIds.accordionLinkText)
        )
    ).withSpacing()

    /**
     * Only the header and body strings are supplied here; building the sheet itself is delegated
     * to the bottom sheet content factory.
     */
    fun createInfoBottomSheet(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(SmartSignupStringIds.infoSheetHeader),
            body = resources.getString(SmartSignupStringIds.infoSheetDescription)
        )

    fun createSpacer2x(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * isOpen is ignored, so every toggle calls the listener with no arguments, whichever direction
     * the accordion moved.
     */
    private fun notifyAccordionClick(onAccordionClickListener: () -> Unit, @Suppress("UNUSED_PARAMETER") isOpen: Boolean) {
        onAccordionClickListener()
    }

    private fun emitFrequencySelection(
        onFrequencySelected: (ApiSetScheduleFrequency) -> Unit,
        repoFrequency: SetScheduleFrequency
    ) {
        onFrequencySelected(setScheduleFrequencyMapper.toApiFrequency(repoFrequency))
    }
}
