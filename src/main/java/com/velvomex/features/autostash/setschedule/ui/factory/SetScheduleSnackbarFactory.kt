/*
 * Builds snackbar models that confirm schedule changes: amount and card, frequency, next transfer
 * date, overall schedule and funding source, plus a generic error. Each builder reads strings from
 * Resources, formats money and dates through MoneyFormatter and TextFormatter, and hands the
 * title, message and icon to SnackbarFactory. Account, frequency and card names are lowercased
 * with Locale.US before going into the format strings, so the casing does not depend on the device
 * locale. Builders that take a nullable date fall back to a subtitle without a date when it is
 * null.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.annotation.SuppressLint
import android.content.res.Resources
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.internal.models.Money2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import java.time.LocalDate
import java.util.Locale

/**
 * Two helpers supply labels: AutoStashDisplayHelper serves the card, frequency and next-transfer
 * snackbars, and SetScheduleMapper serves the schedule and funding source ones.
 */
class SetScheduleSnackbarFactory internal constructor(
    private val resources: Resources,
    private val textFormatUtils: TextFormatter,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val autoInvestUtils: SetScheduleMapper,
    private val snackbarModelFactory: SnackbarFactory
) {

    /**
     * Returns null when the schedule has no allocations, and only the first allocation is used.
     * A null nextExecution is passed on, and buildCardSnackbar then uses its generic subtitle.
     */
    fun buildSetScheduleSnackbar(
        setSchedule: SetSchedule2,
        account: StashAccount2
    ): SnackbarViewModel? {
        val allocation = setSchedule.allocations.firstOrNull()
        return allocation?.run {
            val cardName = when (allocation.cardId) {
                // For the EMPTY card id, the lowercased default card name string replaces
                // allocation.cardName; any other id uses cardName as given.
                CardId2.EMPTY -> resources.getString(StringIds.defaultCardName).lowercase(Locale.US)
                else -> allocation.cardName
            }
            buildCardSnackbar(
                allocation.amount,
                cardName,
                account,
                setSchedule.nextExecution
            )
        }
    }

    /**
     * The lint suppression covers the string-format check on the resources formatted here, which
     * take the amount and card name, or the account text and date.
     */
    @SuppressLint("StringFormatInvalid")
    fun buildCardSnackbar(
        amount: Float,
        cardName: CharSequence,
        account: StashAccount2,
        nextTransferDate: LocalDate?
    ): SnackbarViewModel {
        // optional = true keeps the cents digits only when the amount has cents.
        val amountText = moneyUtils.formatMoneyValueOptional(
            Money2(amount),
            optional = true
        )
        // With a next date, the subtitle is cardSnackbarSubtitle filled with the lowercased
        // account description and the short month-day date. With null, it is
        // noNextTransferSubtitle with no arguments.
        val subContent = if (nextTransferDate != null) {
            val accountText = setScheduleUtils.getAccountDescription(account)
                .toString().lowercase(Locale.US)
            val formattedDate = textFormatUtils.formatMonthDayShort(nextTransferDate)
            resources.getString(StringIds.cardSnackbarSubtitle, accountText, formattedDate)
        } else {
            resources.getString(StringIds.noNextTransferSubtitle)
        }

        return snackbarModelFactory.createWithDrawable(
            title = resources.getString(StringIds.cardSnackbarTitle, amountText, cardName),
            message = subContent!!,
            drawable = SnackbarViewModel.MediaResource.ResourceMedia(
                resId = DrawableResources.snackbarIcon,
                tintColor = ThemeAttributes.snackbarIconAttr
            )
        )
    }

    /**
     * The title carries only the lowercased frequency label, and the subtitle follows the same
     * date-or-fallback rule as buildCardSnackbar.
     */
    fun buildFrequencySnackbar(
        frequency: SetScheduleFrequency,
        account: StashAccount2,
        nextTransferDate: LocalDate?
    ): SnackbarViewModel {
        val frequencyText = setScheduleUtils
            .getFrequencyLabel(frequency).lowercase(Locale.US)

        val subContent = if (nextTransferDate != null) {
            val accountText = setScheduleUtils.getAccountDescription(account)
                .toString().lowercase(Locale.US)
            val formattedDate = textFormatUtils.formatMonthDayShort(nextTransferDate)
            resources.getString(StringIds.frequencySnackbarSubtitle, accountText, formattedDate)
        } else {
            resources.getString(StringIds.noNextTransferSubtitle)
        }

        return snackbarModelFactory.createWithDrawable(
            title = resources.getString(StringIds.frequencySnackbarTitle, frequencyText),
            message = subContent!!,
            drawable = SnackbarViewModel.MediaResource.ResourceMedia(
                resId = DrawableResources.snackbarIcon,
                tintColor = ThemeAttributes.snackbarIconAttr
            )
        )
    }

    /**
     * The date is non-null here, so there is no fallback subtitle; the title is fixed and the
     * message holds the account text and date.
     */
    fun buildNextTransferSnackbar(
        account: StashAccount2,
        nextTransferDate: LocalDate
    ): SnackbarViewModel {
        val accountText = setScheduleUtils.getAccountDescription(account).toString()
            .lowercase(Locale.US)
        return snackbarModelFactory.createWithDrawable(
            title = resources.getString(StringIds.nextTransferSnackbarTitle),
            message = resources.getString(
                StringIds.nextTransferSnackbarSubtitle,
                accountText,
                textFormatUtils.formatMonthDayShort(nextTransferDate)
            ),
            drawable = SnackbarViewModel.MediaResource.ResourceMedia(
                resId = DrawableResources.snackbarIcon,
                tintColor = ThemeAttributes.snackbarIconAttr,
            )
        )
    }

    /**
     * Takes no input and uses createWithIcon with a fixed error icon, instead of the tinted
     * drawable used by the other builders.
     */
    fun buildErrorSnackbar(): SnackbarViewModel {
        return snackbarModelFactory.createWithIcon(
            title = resources.getString(StringIds.errorSnackbarTitle),
            message = resources.getString(StringIds.errorSnackbarSubtitle),
            iconRes = DrawableResources.errorSnackbarIcon
        )
    }

    /**
     * Labels come from SetScheduleMapper, not AutoStashDisplayHelper. A null date selects
     * scheduleSnackbarDescriptionNoDate, which takes no arguments.
     */
    fun buildScheduleSnackbar(
        frequency: SetScheduleFrequency,
        account: StashAccount2,
        date: LocalDate?
    ): SnackbarViewModel {
        val frequencyLabel = this.autoInvestUtils.freqLabel(frequency).lowercase(Locale.US)
        val message = date?.let {
            this.resources.getString(
                StringIds.scheduleSnackbarDescription,
                this.autoInvestUtils.accountLabel(account).toString().lowercase(Locale.US),
                this.textFormatUtils.formatMonthDayShort(it)
            )
        } ?: this.resources.getString(StringIds.scheduleSnackbarDescriptionNoDate)

        return this.snackbarModelFactory.createWithDrawable(
            title = this.resources.getString(StringIds.scheduleSnackbarTitle, frequencyLabel),
            message = message,
            drawable = SnackbarViewModel.MediaResource.ResourceMedia(
                resId = DrawableResources.snackbarIcon,
                tintColor = ThemeAttributes.snackbarIconAttr
            )
        )
    }

    /**
     * Only a message is built, from fundingSourceLabel for the chosen type and sources, and
     * createDefault receives no title or icon.
     */
    fun buildFundingSourceSnackbar(
        sourceType: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources,
    ): SnackbarViewModel {
        return this.snackbarModelFactory.createDefault(
            message = this.resources.getString(
                StringIds.fundingSourceSnackbarText, this.autoInvestUtils.fundingSourceLabel(
                    sourceType, fundingSources
                )
            )
        )
    }
}
