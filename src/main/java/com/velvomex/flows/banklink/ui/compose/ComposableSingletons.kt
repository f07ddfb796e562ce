/*
 * Holds two composable lambdas as properties of a single object, so each lambda is created once
 * and reused instead of being rebuilt at every call site. footerContent runs inside a caller's
 * ColumnScope and draws a padded, centered column. That column has a square bank-icon avatar, a
 * headline loaded from a string resource, and three IconInformationItem rows marked by the
 * number-circle icons one, two and three. previewContent renders MicroIntroContent with empty
 * click handlers, so tapping Continue or Link Instantly does nothing.
 */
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
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.NumberCircleOne
import com.velvomex.android.assets.icons.square.NumberCircleThree
import com.velvomex.android.assets.icons.square.numberCircleTwo
import com.velvomex.android.sds.compose.components.content.base.BaseText as RichText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.BanjoColorTokens
import com.velvomex.banjo.types.compose.RichTextContent
import androidx.compose.runtime.currentComposer
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.tokenexpress.compose.SdsTheme

internal object ComposableSingletons {
    /**
     * footerContent is typed as an extension on ColumnScope, so it can only be invoked from inside
     * a Column's content block. The inner Column adds medium horizontal and small vertical theme
     * padding.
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
                variant = AvatarContent.IconContent(
                    icon = Assets.icons.getBank(),
                    size = AvatarSize.Medium,
                    variant = BackgroundVariant.Neutral,
                ),
                shape = AvatarShape.Square,
            )

            // The medium vertical padding separates the headline from the avatar above it and from
            // the first numbered item below it.
            RichText(
                text = RichTextContent.TextContent(stringResource(BankLinkStringIds.lowerSeparateBankAccount2StringId)),
                modifier = Modifier.padding(vertical = SdsTheme.spatial.padding.medium),
                textStyle = SdsTheme.typography.headline,
                color = SdsTheme.colors.textPrimary,
            )

            // The numbered icons are fixed per call, so reordering these three items means
            // swapping their icons too, or the numbers shown will be out of sequence.
            IconInformationItem(
                text = BanjoTypographyTokens.token14,
                icon = Assets.icons.NumberCircleOne,
            )

            // Unlike the other two items, this text comes from a getter called with
            // currentComposer and 0, so the call must stay inside this composable lambda where a
            // composer is active.
            IconInformationItem(
                text = BanjoColorTokens.INSTANCE.getToken10(currentComposer, 0),
                icon = Assets.icons.numberCircleTwo,
            )

            IconInformationItem(
                text = BanjoTypographyTokens.finalStepText,
                icon = Assets.icons.NumberCircleThree,
            )
        }
    }

    /**
     * The handlers are empty lambdas, so neither button changes any state when this content is
     * shown.
     */
    val previewContent: @Composable () -> Unit = {
        MicroIntroContent(
            onContinueClick = {},
            onLinkInstantlyClick = {},
        )
    }
}
