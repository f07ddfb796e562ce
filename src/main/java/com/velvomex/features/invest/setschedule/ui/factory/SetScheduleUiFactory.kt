/*
 * Turns the outcome of creating, updating or deleting a recurring investment schedule into the
 * text and cell models of a success screen. buildScreenModel is the entry point: it stacks
 * spacing, a header image, a title and a description into a scrolling list, adds a schedule-info
 * block for some creations, and puts the primary button in a separate footer list. Title and
 * description text come from two dispatches, first on the result kind (create, update, delete) and
 * then on the transaction source (card, empty, unknown), with each pair mapped to its own string
 * resource. Every string is resolved through the injected Resources, with amounts formatted by
 * MoneyFormatter2 and dates by DateUtils2.
 */
package com.velvomex.features.invest.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.BaseStrings
import com.velvomex.base.resources.DrawableResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacingAndDivider
import com.velvomex.features.invest.setschedule.StringIds
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SuccessCellListModel
import com.velvomex.features.invest.setschedule.ui.viewmodel.InvestSellSuccessInfoViewModel
import com.velvomex.internal.models.StashAccount2
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyFormatter2
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Locale

/**
 * The class holds no mutable state, so repeated calls with the same inputs build equivalent
 * models. The one exception is buildScheduleInfo, whose first value comes from dateUtils.now2().
 */
class SetScheduleUiFactory(
    private val resources: Resources,
    private val dateUtils: DateUtils2,
    private val moneyUtils: MoneyFormatter
) {

    /**
     * The when has no else branch, so adding a SetScheduleFrequency value breaks compilation here
     * until it gets a label. Callers lowercase the result with Locale.ROOT, so a label such as
     * "Weekly" reads "weekly" mid-sentence and is not affected by locale-specific case rules.
     */
    private fun frequencyText(frequency: SetScheduleFrequency): String = when (frequency){
        SetScheduleFrequency.WEEKLY -> resources.getString(BaseStrings.WEEKLY_FREQUENCY)
        SetScheduleFrequency.BI_WEEKLY -> resources.getString(BaseStrings.BIWEEKLY_FREQUENCY)
        SetScheduleFrequency.MONTHLY -> resources.getString(BaseStrings.MONTHLY_FREQUENCY)
    }
    
    fun buildHeaderImage(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.thejudge)
        )
    }

    fun buildCardAndAccountMessage(
        successType: SetScheduleResult.CreateSuccess,
        card: TransactionCard,
        account: StashAccount2
    ): CharSequence {
        val amount = MoneyFormatter2.formatAmount(successType.amount)
        val nextExecutionDate = dateUtils.formatMonthDay(successType.nextExecutionDate)
        // isStateZeroTransaction changes card wording only for create results. The update and
        // delete card messages ignore it and always include the account title.
        return if (card.isStateZeroTransaction) {
            // State-zero card: the message names neither the account nor the date
            resources.getString(
                StringIds.createCardStateZeroDescription,
                amount,
                frequencyText(successType.frequency).lowercase(Locale.ROOT),
                card.name
            )
        } else {
            // Format arguments are positional, so their order here must match the placeholders in
            // createCardDescription: amount, frequency, card name, account title, then date.
            resources.getString(
                StringIds.createCardDescription,
                amount,
                frequencyText(successType.frequency).lowercase(Locale.ROOT),
                card.name,
                account.title,
                nextExecutionDate
            )
        }
    }

    /**
     * DeleteSuccess text is formatted without a next-execution date. All three delete builders
     * pass only the amount, frequency and names.
     */
    fun buildAccountOnlyMessage(
        successType: SetScheduleResult.DeleteSuccess,
        card: TransactionCard,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.deleteCardDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        card.name,
        account.title,
    )

    fun buildRecurringCardMessage(
        successType: SetScheduleResult.UpdateSuccess,
        card: TransactionCard,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.updateCardDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        card.name,
        account.title,
        dateUtils.formatMonthDay(successType.nextExecutionDate)
    )

    /**
     * The when is exhaustive over the three result kinds. A new SetScheduleResult subtype must
     * therefore be handled here, in buildAccountMessage, in buildDetailMessage and in
     * getTitleText.
     */
    fun buildCardSuccessMessage(
        successType: SetScheduleResult,
        card: TransactionCard,
        account: StashAccount2
    ): CharSequence = when(successType){
        is SetScheduleResult.CreateSuccess -> buildCardAndAccountMessage(successType, card, account)
        is SetScheduleResult.UpdateSuccess -> buildRecurringCardMessage(successType, card, account)
        is SetScheduleResult.DeleteSuccess -> buildAccountOnlyMessage(successType, card, account)
    }

    /**
     * The source picks the message family: Card goes to the card-named messages, EmptySource to
     * buildAccountMessage and UnknownSource to buildDetailMessage. Each family then resolves the
     * result kind, giving nine description resources plus the state-zero create variant.
     */
    fun buildSuccessMessage(
        successType: SetScheduleResult,
        source: TransactionSource,
        account: StashAccount2
    ): CharSequence = when(source){
        is TransactionSource.Card -> buildCardSuccessMessage(successType, source.transactionCard, account)
        is TransactionSource.EmptySource -> buildAccountMessage(successType, account)
        is TransactionSource.UnknownSource -> buildDetailMessage(successType, account)
    }

    /**
     * The suffixes A, B and C stand for create, delete and update. buildDetailMessage and the
     * getTitleText helpers use the same pairing.
     */
    fun buildAccountMessageA(
        successType: SetScheduleResult.CreateSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.createEmptySourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title,
        dateUtils.formatMonthDay(successType.nextExecutionDate)
    )

    fun buildAccountMessageB(
        successType: SetScheduleResult.DeleteSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.deleteEmptySourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title
    )

    fun buildAccountMessageC(
        successType: SetScheduleResult.UpdateSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.updateEmptySourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title,
        dateUtils.formatMonthDay(successType.nextExecutionDate)
    )

    fun buildAccountMessage(
        successType: SetScheduleResult,
        account: StashAccount2
    ): CharSequence = when (successType) {
        is SetScheduleResult.CreateSuccess -> buildAccountMessageA(successType, account)
        is SetScheduleResult.UpdateSuccess -> buildAccountMessageC(successType, account)
        is SetScheduleResult.DeleteSuccess -> buildAccountMessageB(successType, account)
    }

    /**
     * The listener is passed through unchanged, so a tap runs whatever buildScreenModel received
     * as onPrimaryCtaClickListener.
     */
    fun buildPrimaryCtaButton(listener: () -> Unit): Cell<*> {
        return ButtonViewModel(
            text = resources.getString(BaseStrings.CREATE_SCHEDULE_ACTIVITY_BUY_NOW_BUTTON),
            listener = listener
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall)
    }

    /**
     * The ZonedDateTime is split into a month-day part from its local date and a time part from
     * its local date-time, both in the value's own zone. The two parts fill the saleDateTime
     * resource.
     */
    fun formatSaleDate(saleDate: ZonedDateTime): CharSequence = resources.getString(
        StringIds.saleDateTime,
        dateUtils.formatMonthDay(saleDate.toLocalDate()),
        dateUtils.formatTime(saleDate.toLocalDateTime())
    )

    /**
     * The first section formats dateUtils.now2(), not nextExecution. Only the second section uses
     * nextExecution, formatted with its weekday.
     */
    fun buildScheduleInfo(nextExecution: LocalDate): InvestSellSuccessInfoViewModel = InvestSellSuccessInfoViewModel(
        model = InvestSellSuccessInfoViewModel.SuccessInfoModel(
            firstSectionTitle = resources.getString(StringIds.scheduleInfoHeader),
            firstSectionValue = formatSaleDate(dateUtils.now2()),
            secondSectionTitle = resources.getString(StringIds.scheduleInfoSubHeader),
            secondSectionValue = dateUtils.formatWeekdayDate(nextExecution),
        )
    )

    /**
     * This dispatch is reached only for an UnknownSource. Its create and update strings take the
     * same four arguments as the EmptySource ones but read different resources.
     */
    fun buildDetailMessage(
        successType: SetScheduleResult,
        account: StashAccount2
    ): CharSequence = when(successType){
        is SetScheduleResult.CreateSuccess -> buildDetailMessageA(successType, account)
        is SetScheduleResult.UpdateSuccess -> buildDetailMessageC(successType, account)
        is SetScheduleResult.DeleteSuccess -> buildDetailMessageB(successType, account)
    }

    fun buildDetailMessageA(
        successType: SetScheduleResult.CreateSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.createUnknownSourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title,
        dateUtils.formatMonthDay(successType.nextExecutionDate)
    )

    fun buildDetailMessageB(
        successType: SetScheduleResult.DeleteSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.deleteUnknownSourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title
    )

    fun buildDetailMessageC(
        successType: SetScheduleResult.UpdateSuccess,
        account: StashAccount2
    ): CharSequence = resources.getString(
        StringIds.updateUnknownSourceDescription,
        MoneyFormatter2.formatAmount(successType.amount),
        frequencyText(successType.frequency).lowercase(Locale.ROOT),
        account.title,
        dateUtils.formatMonthDay(successType.nextExecutionDate)
    )

    /**
     * Title and description cells share this shape and wrapping, and both pass gravity as the raw
     * value 1. An alignment change therefore has to be made in both builders.
     */
    fun buildDescriptionCell(description: CharSequence): Cell<*> {
        return TextViewModel2(
            text = description,
            layout = TextViewHolder.Layouts.BodyLarge,
            gravity = 1
        ).withSpacingAndDivider()
    }

    fun buildScreenModel(
        successType: SetScheduleResult,
        source: TransactionSource,
        account: StashAccount2,
        onPrimaryCtaClickListener: () -> Unit,
    ) : SuccessCellListModel {
        val cellItems = mutableListOf<Cell<*>>()
        // The flag is true only for a Card source whose card has isStateZeroTransaction set. The
        // && short-circuits, so transactionCard is read only after the smart cast to Card
        // succeeds.
        val stateOneTransaction = source is TransactionSource.Card && source.transactionCard.isStateZeroTransaction
        cellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        cellItems += buildHeaderImage()
        cellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cellItems += buildTitleCell(successType, source)
        cellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cellItems += buildDescriptionCell(buildSuccessMessage(successType, source, account))
        // The schedule info is added only for a create that is not a state-zero card. For example,
        // a CreateSuccess with an EmptySource yields nine cells: spacing, image, spacing, title,
        // spacing, description, spacing, info and trailing spacing. A state-zero card create, an
        // update or a delete yields seven cells.
        if(successType is SetScheduleResult.CreateSuccess && !stateOneTransaction){
            cellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
            cellItems += buildScheduleInfo(successType.nextExecutionDate)
        }
        cellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        // The button sits in footerCells rather than cells, so it is kept apart from the scrolling
        // content. The footer is always three cells: spacing, the button, then spacing.
        val stickyCellItems = mutableListOf<Cell<*>>()
        stickyCellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        stickyCellItems += buildPrimaryCtaButton(onPrimaryCtaClickListener)
        stickyCellItems += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        // toList returns new lists, so the model does not share the mutable builders used above.
        return SuccessCellListModel(
            cells = cellItems.toList(),
            footerCells = stickyCellItems.toList(),
        )
    }

    /**
     * Only the create title checks isStateZeroTransaction. A state-zero card gets a fixed title
     * with no card name or ticker.
     */
    fun getTitleTextA(source: TransactionSource): CharSequence = when(source){
        is TransactionSource.Card -> {
            if (source.transactionCard.isStateZeroTransaction) {
                resources.getString(StringIds.createCardStateZeroTitle)
            } else {
                resources.getString(
                    StringIds.createCardTitle,
                    source.transactionCard.name,
                    source.transactionCard.tickerSymbol,
                )
            }
        }
        is TransactionSource.EmptySource -> resources.getString(StringIds.createEmptySourceTitle)
        is TransactionSource.UnknownSource -> resources.getString(StringIds.createUnknownSourceTitle)
    }

    /**
     * The delete card title always uses the card name and ticker symbol, whatever the card's
     * state-zero flag.
     */
    fun getTitleTextB(source: TransactionSource): CharSequence = when(source){
        is TransactionSource.Card -> {
            resources.getString(
                StringIds.deleteCardTitle,
                source.transactionCard.name,
                source.transactionCard.tickerSymbol,
            )
        }
        is TransactionSource.EmptySource -> resources.getString(StringIds.deleteEmptySourceTitle)
        is TransactionSource.UnknownSource -> resources.getString(StringIds.deleteUnknownSourceTitle)
    }

    /**
     * The result kind picks one of the three title helpers, and each helper then branches on the
     * source. That gives nine title resources plus the state-zero create case.
     */
    fun getTitleText(successType: SetScheduleResult, source: TransactionSource): CharSequence {
        return when(successType){
            is SetScheduleResult.CreateSuccess -> getTitleTextA(source)
            is SetScheduleResult.UpdateSuccess -> getTitleTextC(source)
            is SetScheduleResult.DeleteSuccess -> getTitleTextB(source)
        }
    }

    /**
     * The update card title takes the same arguments as the delete one, name then ticker symbol,
     * but reads updateCardTitle.
     */
    fun getTitleTextC(source: TransactionSource): CharSequence = when(source){
        is TransactionSource.Card -> {
            resources.getString(
                StringIds.updateCardTitle,
                source.transactionCard.name,
                source.transactionCard.tickerSymbol,
            )
        }
        is TransactionSource.EmptySource -> resources.getString(StringIds.updateEmptySourceTitle)
        is TransactionSource.UnknownSource -> resources.getString(StringIds.updateUnknownSourceTitle)
    }

    /**
     * The title uses the large layout in bold. Apart from that it is wrapped exactly like the
     * description cell, and its text depends only on the result kind and the source, not on the
     * account.
     */
    fun buildTitleCell(successType: SetScheduleResult, source: TransactionSource): Cell<*> {
        return TextViewModel2(
            text = getTitleText(successType, source),
            layout = TextViewHolder.Layouts.TitleLarge,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = 1
        ).withSpacingAndDivider()
    }
}
