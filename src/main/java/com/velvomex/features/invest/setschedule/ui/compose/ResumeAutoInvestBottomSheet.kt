/*
 * Shows a bottom sheet that offers a resume action and a pause action for an automatic investment
 * schedule, and holds no state of its own. The public composable passes the dismiss callback and
 * sheet state to BottomSheet. It puts the two-button stack in the footer slot and the title,
 * message and optional schedule row in the content slot. Each click callback goes straight through
 * to a button without being wrapped or changed.
 */
package com.velvomex.features.invest.setschedule.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.android.sds.compose.components.sheet.BottomSheetState
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.features.invest.setschedule.StringIds
import com.velvomex.tokenexpress.compose.AppTheme
import java.time.LocalDate

/**
 * The default sheetState is remembered at this call site, so a caller only needs to pass its own
 * state to control the sheet from outside. A null date hides the schedule row but leaves the title
 * and message in place.
 */
@Composable
fun ResumeAutoInvestBottomSheet(
    accountName: String,
    frequency: String,
    date: LocalDate?,
    onDismissClick: () -> Unit,
    onResumeCtaClick: () -> Unit,
    onPauseCtaClick: () -> Unit,
    sheetState: BottomSheetState = rememberBottomSheetState(),
) {
    // A dismiss request, such as tapping outside the sheet, goes to onDismissClick and not to
    // either button callback. The footer is a separate slot from the content, so the buttons are
    // laid out apart from the text.
    BottomSheet(
        onDismissRequest = onDismissClick,
        sheetHandle = sheetState,
        footer = {
            val spacing = AppTheme.dimensions.spacing
            Column(
                modifier = Modifier.padding(horizontal = spacing.horizontalPadding),
            ) {
                // Horizontal padding comes from the surrounding Column, so the sticky box and its
                // buttons are inset from the sheet edges.
                StickyBoxBottom(
                    backgroundColor = StickyBoxBackgroundColor.ContainerLow,
                ) {
                    ResumeAutoInvestButtonStack(
                        onResumeCtaClick = onResumeCtaClick,
                        onPauseCtaClick = onPauseCtaClick,
                    )
                }
            }
        },
        content = {
            ResumeAutoInvestContent(accountName, frequency, date)
        },

        )
}

/**
 * Shows the given date as a square date avatar at the start of the schedule row.
 */
@Composable
private fun LinkItemAvatar(date: LocalDate){
    Avatar(
        variant = AvatarParams.DateVariant(
            date = date,
        ),
        shape = AvatarShape.Square,
    )
}

/**
 * Resume is the primary top button and pause is the secondary bottom button, both extra large.
 * Each button only forwards its click to the matching callback.
 */
@Composable
private fun ResumeAutoInvestButtonStack(onResumeCtaClick: () -> Unit, onPauseCtaClick: () -> Unit){
    ButtonStackVerticalContent(
        topButton = {
            ButtonStandard(
                text = rememberText(stringResource(StringIds.resumeAutoInvest)),
                variant = ButtonVariant.Primary,
                size = ButtonSize.Xl,
                onClick = onResumeCtaClick,
            )
        },
        bottomButton = {
            ButtonStandard(
                text = rememberText(stringResource(StringIds.pauseAutoInvest)),
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Xl,
                onClick = onPauseCtaClick,
            )
        },
    )
}

@Composable
private fun ResumeAutoInvestContent(accountName: String, frequency: String, date: LocalDate?){
    // spacedBy adds sectionSpacing between every pair of children, and the Spacer counts as a
    // child. With a date present, the gap before the schedule row is therefore spacerHeight plus
    // two section spacings.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.sectionSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = rememberText(stringResource(StringIds.resumeAutoInvest)),
                style = AppTheme.typography.titleStyle,
                color = AppTheme.colors.textPrimary,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // accountName is formatted into the message string resource as its argument.
            Text(
                text = rememberText(stringResource(StringIds.resumeAutoInvestMessage,accountName)),
                style = AppTheme.typography.bodyStyle,
                color = AppTheme.colors.textPrimary,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.spacerHeight))
        // Without a date, the Spacer still renders as the last child and leaves empty space below
        // the message.
        if (date != null) {
            LinkItem(
                variant = LinkItemVariant.Avatar(
                    avatar = { LinkItemAvatar(date)},
                    topLeftString = rememberText(stringResource(StringIds.autoInvestAccountTitle,accountName)),
                    bottomLeftString = rememberText(frequency),
                    topRightString = rememberText("Paused"),
                ),
                onClick = {},
            )
        }
    }
}
