package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.internal.models.StashAccount
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.TextFormatter
import java.time.LocalDate
import java.util.Locale

/**
 * Builds the snackbars shown after set-schedule changes, on errors, and for the next transfer
 * date.
 */
internal class SetScheduleSnackbarFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatter,
    private val autoInvestUtils: SetScheduleMapper,
    private val snackbarModelFactory: SnackbarFactory,
) {
    fun buildScheduleSnackbar(
        frequency: SetScheduleFrequency,
        account: StashAccount,
        date: LocalDate?
    ): SnackbarViewModel {
        // `Locale.US` makes lowercasing independent of the device locale. Under a Turkish locale,
        // for example, a capital "I" would become a dotless "ı".
        val frequencyLabel = this.autoInvestUtils.getFrequencyLabel(frequency).lowercase(Locale.US)
        // With a null date, a generic description is used that includes neither the account nor a
        // date.
        val message = date?.let {
            this.resources.getString(
                StringIds.scheduleSnackbarDescription,
                this.autoInvestUtils.getAccountLabel(account).toString().lowercase(Locale.US),
                this.textFormatUtils.formatMonthDayShort(it)
            )
        } ?: this.resources.getString(StringIds.scheduleSnackbarDescriptionNoDate)

        return this.snackbarModelFactory.createWithDrawable(
            text = this.resources.getString(StringIds.scheduleSnackbarTitle, frequencyLabel),
            description = message,
            mediaObject = SnackbarViewModel.MediaResource.ResourceMedia(
                drawableRes = DrawableResources.scheduleSnackbarIcon,
                tintRes = ThemeAttributes.snackbarIconTint
            )
        )
    }

    fun buildFundingSourceSnackbar(
        fundingSource: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources,
    ): SnackbarViewModel {
        return this.snackbarModelFactory.createDefault(
            text = this.resources.getString(
                StringIds.fundingSourceSnackbarText, this.autoInvestUtils.getFundingSourceLabel(
                    fundingSource, fundingSources
                )
            )
        )
    }

    fun buildErrorSnackbar() = this.snackbarModelFactory.createWithIcon(
        text = this.resources.getString(StringIds.errorSnackbarTitle),
        description = this.resources.getString(StringIds.errorSnackbarDescription),
        icon = DrawableResources.errorSnackbarIcon
    )

    /**
     * The account label is lowercased with `Locale.US` to match `buildScheduleSnackbar`, and the
     * date uses the same short month-day format.
     */
    fun buildNextTransferSnackbar(account: StashAccount, nextTransferDate: LocalDate): SnackbarViewModel {
        return this.snackbarModelFactory.createWithDrawable(
            text = this.resources.getString(StringIds.nextTransferSnackbarTitle),
            description = this.resources.getString(
                StringIds.nextTransferSnackbarDescription,
                this.autoInvestUtils.getAccountLabel(account).toString().lowercase(Locale.US),
                this.textFormatUtils.formatMonthDayShort(nextTransferDate)
            ),
            mediaObject = SnackbarViewModel.MediaResource.ResourceMedia(
                drawableRes = DrawableResources.scheduleSnackbarIcon,
                tintRes = ThemeAttributes.snackbarIconTint
            ),
        )
    }
}
