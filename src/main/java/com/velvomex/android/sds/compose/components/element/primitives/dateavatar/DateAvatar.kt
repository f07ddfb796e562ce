/*
 * Draws a calendar date as an avatar: a column of the given size and corner shape, filled with a
 * background chosen by variant and enabled state, outlined only for the Outline variant, and
 * holding one or two centered text lines. The day of month is shown at every size, and Medium and
 * SmallMed add a day-of-week line above it. Text comes from AmountFormatter, styles from SdsTheme
 * typography, and both lines share one foreground color from AvatarColors.
 */
package com.velvomex.android.sds.compose.components.element.primitives.dateavatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarBorderColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarStyles
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconAvatarStrokeWidth
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDate

object DateAvatar {

    @Composable
    fun drawDateAvatar(
        date: LocalDate,
        corners: RoundedCornerShape,
        modifier: Modifier = Modifier,
        size: AvatarSize = AvatarSize.Medium,
        variant: BackgroundVariant = BackgroundVariant.Neutral,
        enabled: Boolean = true,
    ) {
        // Only Outline gets a stroke; every other variant passes the bare Modifier, which then()
        // joins without changing the chain.
        val borderModifier = if (variant == BackgroundVariant.Outline) {
            // The border color depends only on enabled, not on variant, and the stroke width comes
            // from the same source IconAvatar uses.
            Modifier.border(IconAvatarStrokeWidth.getStrokeWidth(), AvatarBorderColors.borderColor(enabled), corners)
        } else {
            Modifier
        }
        // The caller's modifier comes first, then border, background and size; because the border
        // precedes the background, its stroke is drawn over the fill, and both follow the same
        // corner shape.
        Column(
            modifier
                .then(borderModifier)
                .background(AvatarStyles.backgroundColor(variant, enabled), corners)
                .size(size.backgroundSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The small size shows only the day of month
            when (size) {
                AvatarSize.Medium, AvatarSize.SmallMed -> {
                    // Placed first in the column, so the weekday sits above the day of month.
                    renderText(
                        AmountFormatter.transactionDayOfWeekText(date),
                        SdsTheme.typography.avatarText(),
                        AvatarColors.foregroundColor(variant, enabled),
                    )
                }

                AvatarSize.Small -> {}
            }
            // This runs for every size, so for Small it is the only child and sits centered in the
            // box.
            renderText(
                AmountFormatter.transactionDayOfMonthText(date),
                SdsTheme.typography.dateText(),
                AvatarColors.foregroundColor(variant, enabled),
            )
        }
    }
}
