/*
 * Builds fixed sample layouts from the design-system composables: a two-line text column, two
 * icon-avatar rows that differ only in where their text comes from, and the close-account content
 * fed with hard-coded bank and subscription states and no-op callbacks. Each sample lives in its
 * own nested object with a parameterless composable Content, so the samples share no state; the
 * layout samples read spacing, typography and colors from SdsTheme at composition time. The four
 * properties at the end wrap those Content functions as composable lambda values, so a caller can
 * hold or pass a sample without naming its object.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.bellRinging
import com.velvomex.android.assets.icons.square.caretRightBold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.banjo.compose.BanjoColorTokens
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.BodyStringResources
import com.velvomex.banjo.compose.StringResources
import com.velvomex.banjo.compose.TextResources
import com.velvomex.features.settings.closeaccount.model.BankLinkState
import com.velvomex.features.settings.models.SubscriptionStatus
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDate

object SettingsComposePreviews {
    /**
     * Stacks a heading line above a body line, both full width and in the same color token; the
     * gap between them is sectionSpacing, not the itemSpacing used inside the avatar rows.
     */
    object TextColumnPreview {
        @Composable
        fun Content() {
            // Top and Start are Column's default arrangement and alignment, so passing them
            // explicitly does not change the layout.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Starting from Modifier.Companion, the empty modifier, fillMaxWidth makes the
                // text span the column's width and wrap inside it.
                renderText(
                    text = StringResources.stringOptionA,
                    typography = SdsTheme.typography.heading,
                    color = SdsTheme.colors.token1,
                    modifier =
                        Modifier
                            .Companion
                            .fillMaxWidth(),
                )
                // Because padding comes after fillMaxWidth in the chain, the sectionSpacing gap is
                // placed inside the full-width bounds, above the body text.
                renderText(
                    text = BodyStringResources.stringOptionB,
                    typography = SdsTheme.typography.body,
                    color = SdsTheme.colors.token1,
                    modifier =
                        Modifier
                            .Companion
                            .fillMaxWidth()
                            .padding(
                                top = SdsTheme.spatial.vertical.sectionSpacing,
                            ),
                )
            }
        }
    }

    /**
     * Lays out a square icon avatar, a gap, a two-line text column that takes the leftover width,
     * a second gap and a trailing caret icon.
     */
    object AvatarRowPreview {
        @Composable
        fun Content() {
            // CenterVertically lines up the avatar and the caret with the middle of the text
            // column, which is usually the tallest child.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Assets.toIcon() is called again for the caret further down; each call happens on
                // every recomposition of this row.
                val assetsIcon = Assets.toIcon()
                val bellRingingIcon = assetsIcon.bellRinging
                // The bell icon is drawn at Medium size on the Inverse background variant, clipped
                // to a square shape.
                Avatar(
                    content =
                        AvatarContent.IconContent(
                            icon = bellRingingIcon,
                            size = AvatarSize.Medium,
                            variant = BackgroundVariant.Inverse,
                        ),
                    shape = AvatarShape.Square,
                )
                // Uses the same contentSpacing width as the spacer after the text column, so the
                // gaps on both sides of the text match.
                Spacer(
                    modifier =
                        Modifier
                            .Companion
                            .width(
                                SdsTheme.spatial.horizontal.contentSpacing,
                            ),
                )
                // weight(1f) comes from the Row's scope: the column is measured after the
                // unweighted avatar, spacers and caret, and receives the width that remains, which
                // pushes the caret to the row's end. Without it, the column would size to its text
                // and the caret would sit right after the text.
                Column(
                    modifier =
                        Modifier
                            .Companion
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title reads its text from BanjoTypographyTokens.token13; the alt row
                    // reads the member of the same name on BanjoColorTokens instead.
                    renderText(
                        text = BanjoTypographyTokens.token13,
                        typography = SdsTheme.typography.heading,
                        color = SdsTheme.colors.token1,
                        modifier =
                            Modifier
                                .Companion
                                .fillMaxWidth(),
                    )
                    // The subtitle is separated from the title by itemSpacing, a smaller step than
                    // the sectionSpacing used in the text column.
                    renderText(
                        text = TextResources.heading,
                        typography = SdsTheme.typography.body,
                        color = SdsTheme.colors.token1,
                        modifier =
                            Modifier
                                .Companion
                                .fillMaxWidth()
                                .padding(
                                    top = SdsTheme.spatial.vertical.itemSpacing,
                                ),
                    )
                }
                Spacer(
                    modifier =
                        Modifier
                            .Companion
                            .width(
                                SdsTheme.spatial.horizontal.contentSpacing,
                            ),
                )
                // The caret is the last child, so it lands at the right edge once the weighted
                // column has taken the remaining space.
                val ca = Assets.toIcon().caretRightBold
                drawIcon(ca)
            }
        }
    }

    /**
     * Matches AvatarRowPreview in every layout detail; only the title source (BanjoColorTokens)
     * and subtitle source (TextResources.description) differ, so any layout change must be made in
     * both rows.
     */
    object AvatarRowAltPreview {
        @Composable
        fun Content() {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val assetsIcon = Assets.toIcon()
                val bellRingingIcon = assetsIcon.bellRinging
                Avatar(
                    content =
                        AvatarContent.IconContent(
                            icon = bellRingingIcon,
                            size = AvatarSize.Medium,
                            variant = BackgroundVariant.Inverse,
                        ),
                    shape = AvatarShape.Square,
                )
                Spacer(
                    modifier =
                        Modifier
                            .Companion
                            .width(
                                SdsTheme.spatial.horizontal.contentSpacing,
                            ),
                )
                Column(
                    modifier =
                        Modifier
                            .Companion
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This title source is the only difference from AvatarRowPreview's title.
                    renderText(
                        text = BanjoColorTokens.token13,
                        typography = SdsTheme.typography.heading,
                        color = SdsTheme.colors.token1,
                        modifier =
                            Modifier
                                .Companion
                                .fillMaxWidth(),
                    )
                    // The subtitle shows TextResources.description where the other row shows
                    // TextResources.heading.
                    renderText(
                        text = TextResources.description,
                        typography = SdsTheme.typography.body,
                        color = SdsTheme.colors.token1,
                        modifier =
                            Modifier
                                .Companion
                                .fillMaxWidth()
                                .padding(
                                    top = SdsTheme.spatial.vertical.itemSpacing,
                                ),
                    )
                }
                Spacer(
                    modifier =
                        Modifier
                            .Companion
                            .width(
                                SdsTheme.spatial.horizontal.contentSpacing,
                            ),
                )
                val ca = Assets.toIcon().caretRightBold
                drawIcon(ca)
            }
        }
    }

    /**
     * Feeds CloseAccountContent the linked-bank and active-subscription branches, so those cases
     * render without any real account data.
     */
    object CloseAccountDialogPreview {
        @Composable
        fun Content() {
            // Fixed strings for the bank name and the extra info keep the rendered text the same
            // on every composition.
            val bankLinkState =
                BankLinkState.BankLinked(
                    bankName = "Bank of America",
                    otherInfo = "1234",
                )
            // A fixed LocalDate makes the shown renewal date independent of the current day.
            val subscriptionStatus =
                SubscriptionStatus.Active(
                    renewalDate = LocalDate.of(2030, 10, 10),
                )
            // Both local functions are passed to CloseAccountContent as function references, so
            // calling either callback has no effect.
            fun onDismiss() {
                // No-op
            }

            fun onConfirm() {
                // No-op
            }
            CloseAccountContent(
                bankLinkState = bankLinkState,
                subscriptionStatus = subscriptionStatus,
                onDismiss = ::onDismiss,
                onConfirm = ::onConfirm,
            )
        }
    }

    /**
     * Each property is created once when the object is initialized; its lambda calls the matching
     * Content only when it is invoked inside a composition, so reading the property composes
     * nothing.
     */
    val avatarRowLambda: @Composable () -> Unit = { AvatarRowPreview.Content() }
    val avatarRowAltLambda: @Composable () -> Unit = { AvatarRowAltPreview.Content() }
    val closeAccountDialogLambda: @Composable () -> Unit = { CloseAccountDialogPreview.Content() }
    val textColumnLambda: @Composable () -> Unit = { TextColumnPreview.Content() }
}
