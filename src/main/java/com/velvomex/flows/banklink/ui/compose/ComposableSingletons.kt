package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.bank
import com.velvomex.android.assets.icons.square.numberCircleOne
import com.velvomex.android.assets.icons.square.numberCircleThree
import com.velvomex.android.assets.icons.square.numberCircleTwo
import com.velvomex.android.sds.compose.components.content.base.BaseText as RichText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.StringResources
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A val in an object is built once, so every caller gets the same lambda instance rather than a
 * new one on each recomposition.
 */
internal object ComposableSingletons {
    /**
     * Runs inside the caller's ColumnScope but lays out its own nested Column, so this padding and
     * centering apply only to the footer.
     */
    val footerContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(
                horizontal = SdsTheme.spatial.padding.medium,
                vertical = SdsTheme.spatial.padding.small,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Bank Avatar
            Avatar(
                avatarContent = AvatarContent.IconContent(
                    icon = Assets.icons.bank(),
                    size = AvatarSize.Medium,
                    backgroundVariant = BackgroundVariant.Neutral,
                ),
                shape = AvatarShape.Square,
            )

            // The vertical margin here is the only spacing between the avatar, the headline and
            // the first step, because the Column itself uses Arrangement.Top with no gap.
            RichText(
                text = stringResource(BankLinkStringIds.lowerSeparateBankAccount2StringId),
                modifier = Modifier.padding(vertical = SdsTheme.spatial.margin.medium),
                defaultStyle = SdsTheme.typography.headline,
                color = SdsTheme.colors.textPrimary,
            )

            // The three steps rely on this order: each icon (one, two, three) is matched by hand
            // to its text, so reordering the calls means swapping the icons too.
            InformationItem(
                text = BanjoTypographyTokens.getToken14(),
                leadingIcon = Assets.icons.numberCircleOne(),
            )

            InformationItem(
                text = StringResources.getToken10(),
                leadingIcon = Assets.icons.numberCircleTwo(),
            )

            InformationItem(
                text = BanjoTypographyTokens.getFinalStepText(),
                leadingIcon = Assets.icons.numberCircleThree(),
            )
        }
    }

    /**
     * Passes no-op click handlers, so the buttons in this content render but do nothing.
     */
    val previewContent: @Composable () -> Unit = {
        ContentWithFooter(
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}
