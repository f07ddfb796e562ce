/*
 * Provides composable lambdas for the micro-deposits intro screen. introFooterLambda draws a
 * padded, horizontally centered footer: a square avatar icon, a secondary-coloured title, then
 * three information sections for authorization, data collection, and retention and encryption
 * points. footerLambda renders MicrosIntroContent with two empty callbacks.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.authorizationIcon
import com.velvomex.android.assets.icons.square.dataCollectionIcon
import com.velvomex.android.assets.icons.square.encryptionIcon
import com.velvomex.android.assets.icons.square.squareAvatarIcon
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconVariant
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.flows.banklink.R
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Declared with a ColumnScope receiver, so it must be invoked from inside a Column's content; its
 * own inner Column centers every child horizontally and applies the screen spacing tokens as
 * padding.
 */
internal val introFooterLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.screen.horizontal,
            vertical = AppTheme.spacing.screen.vertical,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Medium size on a neutral background, with a square shape.
        Avatar(
            avatarParams = AvatarParams.IconAvatar(
                icon = AssetRefs.icons.squareAvatarIcon,
                size = IconVariant.Size.Medium,
                backgroundVariant = BackgroundVariant.Neutral,
            ),
            shape = AvatarShape.Square,
        )

        // Vertical padding from the content spacing token separates the title from the avatar
        // above and the first section below.
        Text(
            text = stringResource(R.string.micro_deposits_intro_title),
            style = AppTheme.typography.infoRegularRegular,
            color = AppTheme.colors.secondary,
            modifier = Modifier.padding(vertical = AppTheme.spacing.content.vertical),
        )

        // The three sections stack in call order; each pairs a points string with its icon, and
        // their strings come from two different holders, LegalStrings and BanjoStrings.
        informationSection(
            title = LegalStrings.kycCheckAuthorizationPoints(),
            icon = AssetRefs.icons.authorizationIcon,
        )
        informationSection(
            title = BanjoStrings.kycIdDataCollectionPoints(),
            icon = AssetRefs.icons.dataCollectionIcon,
        )
        informationSection(
            title = LegalStrings.kycRetentionEncryptionPoints(),
            icon = AssetRefs.icons.encryptionIcon,
        )
    }
}

// Preview content with no-op callbacks.
internal val footerLambda: @Composable () -> Unit = {
    MicrosIntroContent({}, {})
}
