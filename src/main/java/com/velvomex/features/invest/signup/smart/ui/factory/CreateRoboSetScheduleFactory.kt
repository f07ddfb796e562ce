/*
 * Builds the recycler cell lists for a set-schedule signup screen and its success screen, with
 * text taken from Android string resources. makeSetScheduleViewModel is the main entry. It maps
 * the legacy amount and frequency to domain models once and gives that pair to the chart and
 * graph-control factories. The primary CTA is given the unmapped values and does its own mapping.
 * Frequency changes from the graph controls are mapped back to the API type before they reach the
 * caller. The class holds no mutable state apart from the lazily read amounts list, so its methods
 * can be called in any order.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.base.resources.BaseAnimations
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder as GraphLegendViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toButtonCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.autostash.repo.api.mapper.MoneyMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.AutoStashArrayIds
import com.velvomex.features.autostash.shared.setschedule.ui.factory.GraphControlCellFactory
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollCellFactory
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStrings
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.invest.signup.smart.ui.viewmodel.SubtitleViewModel
import com.velvomex.theme.assets.AssetIcons
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

/**
 * Each builder method returns a new cell or list on every call, so callers can rebuild single
 * cells, such as the primary CTA, without rebuilding the whole screen.
 */
class CreateRoboSetScheduleFactory(
    private val resources: Resources,
    private val setScheduleEnrollCellFactory: SetScheduleEnrollCellFactory,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
    private val setScheduleUtils: SetScheduleUtils,
    private val graphControlCellFactory: GraphControlCellFactory,
    private val moneyMapper: MoneyMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
) {

    /**
     * Reads the integer array resource on first access only and converts each entry to Float, so a
     * resource of 10, 25 becomes 10.0f, 25.0f.
     */
    val amounts by lazy {
        resources
            .getIntArray(AutoStashArrayIds.setScheduleAmounts)
            .map { it.toFloat() }
    }

    /**
     * Inside with, first is the domain amount and second is the domain frequency, so the chart and
     * the graph controls start from the same values. The amount callbacks are passed through
     * unchanged. Only the frequency callback needs converting back, because the graph controls
     * report domain frequencies.
     */
    fun makeSetScheduleViewModel(
        initialAmount: MoneyLegacy,
        initialFrequency: SetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (frequency: SetScheduleFrequency) -> Unit,
        onAmountSelected: (amount: Float) -> Unit,
        onAmountStopTouch: (amount: Float) -> Unit,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
        onAccordionClickListener: () -> Unit,
    ): List<RecyclerCell> =
        with (moneyMapper.toDomainModel(initialAmount) to setScheduleFrequencyMapper.toDomainModel(initialFrequency)) {
            // The list order is the order on screen: title, body and legend, then chart and
            // controls, then disclaimer and the two CTAs.
            listOf(
                makeSpacer2x(),
                makeTitleText(),
                makeSpacer2x(),
                makeBodyLargeText(),
                makeSpacer2x(),
                makeGraphLegend(onGraphLegendClick),
                setScheduleEnrollCellFactory.createChart(
                    initialAmount = first,
                    initialFrequency = second,
                ),
                graphControlCellFactory.createViewModel(
                    initialAmount = first,
                    initialFrequency = second,
                    isPaused = false,
                    frequencyListener = {
                        onFrequencySelected.invoke(setScheduleFrequencyMapper.fromDomainModel(it))
                    },
                    amountListener = onAmountSelected,
                    amountStopTouchListener = onAmountStopTouch
                ),
                makeAccordionDisclaimer(onAccordionClickListener),
                makePrimaryCta(
                    amount = initialAmount,
                    frequency = initialFrequency,
                    onPrimaryCtaClick = onPrimaryCtaClick,
                ),
                makeSecondaryCta(onSecondaryCtaClick),
            )
        }

    /**
     * listOfNotNull drops only the subtitle cell, because it is the only builder here that can
     * return null. A message with no subtitle gives six cells, still ending in a spacer; one with
     * a subtitle gives seven.
     */
    fun makeSuccessCells(
        message: SuccessMessage
    ): List<RecyclerCell> = listOfNotNull(
        makeHeaderImage(),
        makeSpacer2x(),
        makeTitle(title = message.title),
        makeSpacer2x(),
        makeDescription(message.getDescription()),
        makeSpacer2x(),
        makeOptionalSubtitle(message.subtitle),
    )

    /**
     * The title fills the primary CTA string resource with the amount, formatted with fractional
     * digits, and the frequency label. The frequency is mapped to its domain form first, because
     * getFrequencyLabel takes that type. The finished cell is tagged with the constant stringId.
     */
    fun makePrimaryCta(
        amount: MoneyLegacy,
        frequency: SetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit,
    ): RecyclerCell = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        title = resources.getString(
            SmartSignupStrings.primaryCtaText,
            moneyUtils.formatAmount(amount, isFractional = true),
            setScheduleUtils.getFrequencyLabel(
                frequency = setScheduleFrequencyMapper.toDomainModel(frequency)
            ),
        ),
        listener = onPrimaryCtaClick
    ).toButtonCell().also { it.setIdentifier(stringId) }

    /**
     * Returns the ButtonViewModel itself, without toButtonCell, yet it sits in a
     * List<RecyclerCell>, so the type must already be a RecyclerCell.
     */
    fun makeSecondaryCta(
        onSecondaryCtaClick: () -> Unit,
    ): ButtonViewModel = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        title = resources.getString(SmartSignupStrings.secondaryCtaText),
        listener = onSecondaryCtaClick
    )

    /**
     * The accordion's content is built each time from makeDisclaimerCells. The click lambda only
     * forwards to the caller's listener.
     */
    fun makeAccordionDisclaimer(
        onAccordionClickListener: () -> Unit,
    ): AccordionViewModelNew = AccordionViewModelNew(
        title = resources.getString(SmartSignupStrings.disclaimerTitle),
        cellModels = makeDisclaimerCells(),
        listener = { onAccordionClickListener() }
    )

    /**
     * Builds a bottom sheet from a fixed title and body string. It is not part of either cell
     * list, so the caller shows it separately.
     */
    fun makeBottomSheet(): BottomSheet.BottomSheetModel = bottomSheetModelFactoryNew.createBottomSheetModel(
        title = resources.getString(SmartSignupStrings.bottomSheetTitle),
        text = resources.getString(SmartSignupStrings.bottomSheetText),
    )

    /**
     * Bold large title cut to a single line. A long success title is truncated, not wrapped.
     */
    fun makeTitle(
        title: String
    ): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.TitleLarge,
        text = title,
        textStyle = TextViewHolder.TextStyle.BOLD,
        maxLines = 1,
    ).toTextCell()

    /**
     * Also limited to one line, so a long success description is cut short.
     */
    fun makeDescription(
        description: String
    ): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.BodyLarge,
        text = description,
        maxLines = 1,
    ).toTextCell()

    /**
     * Unlike makeTitle, this takes its text from a resource and has no line limit, and it applies
     * the content theme.
     */
    fun makeTitleText(): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.TitleLarge,
        text = resources.getString(SmartSignupStrings.setScheduleTitle),
        textStyle = TextViewHolder.TextStyle.BOLD,
    ).toTextCell(
        theme = RiseTheme.contentTheme,
    )

    /**
     * The header combines a success animation with a static drawable, centred in its cell.
     */
    fun makeHeaderImage(): ImageCellModel = ImageCellModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        imageResource = ImageResource.AnimatedResource(
            animationRes = BaseAnimations.successAnimation,
            animatedDrawableResId = AssetIcons.headerIcon,
        ),
    )

    /**
     * Returns null for a null subtitle. Otherwise the heading always comes from a fixed resource,
     * and only the body text comes from the message.
     */
    fun makeOptionalSubtitle(
        subtitle: String?
    ): SubtitleViewModel? = subtitle?.let {
        SubtitleViewModel(
            title = resources.getString(SmartSignupStrings.successSubtitleTitle),
            text = it
        )
    }

    /**
     * The legend cell has no text of its own; its layout decides what is shown, and taps go to
     * onGraphLegendClick.
     */
    fun makeGraphLegend(
        onGraphLegendClick: () -> Unit,
    ): ClickableCellModel = ClickableCellModel(
        layout = GraphLegendViewHolder.Layout.DEFAULT,
        listener = onGraphLegendClick
    )

    /**
     * Body text under the set-schedule title, styled with the content theme like makeTitleText.
     */
    fun makeBodyLargeText(): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.BodyLarge,
        text = resources.getString(SmartSignupStrings.setScheduleBody),
    ).toTextCell(
        theme = RiseTheme.contentTheme,
    )

    /**
     * The plain disclaimer body shown inside the accordion below the link text.
     */
    fun makeBodyMediumText(): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.BodyMedium,
        text = resources.getString(SmartSignupStrings.disclaimerBody)
    ).toTextCell()

    /**
     * The same link string is passed as both the text and the part to underline, so the whole
     * string is underlined.
     */
    fun makeSpannedBodyText(): RecyclerCell = TextViewModel(
        layouts = TextViewHolder.Layouts.BodyMedium,
        text = spanUtils.underlineSubstring(
            resources.getString(SmartSignupStrings.disclaimerLink),
            resources.getString(SmartSignupStrings.disclaimerLink),
        ),
    ).toTextCell()

    /**
     * Standard double spacer used between the blocks of both screens.
     */
    fun makeSpacer2x(): SpacingCellModel = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_2X
    )

    /**
     * Order inside the accordion: underlined link, small gap, disclaimer body, then a larger gap
     * before the accordion ends.
     */
    fun makeDisclaimerCells(): List<RecyclerCell> = listOf(
        makeSpannedBodyText(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        makeBodyMediumText(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
    )

    companion object {

        // Identifier set on every primary CTA cell built by makePrimaryCta.
        private const val stringId = "SetScheduleEnrollPrimaryCta"
    }
}
