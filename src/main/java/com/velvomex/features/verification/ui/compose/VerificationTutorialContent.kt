/*
 * Draws one full-width CTA button pinned at the bottom of the verification tutorial. Its label is
 * chosen between two theme texts by contentState.useAlternateCta, and a tap is forwarded to
 * onCtaClicked.
 */
package com.velvomex.features.verification.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.squareIcon
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIcon
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconGravity
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.features.verification.ui.mvvm.model.VerificationContentState

/**
 * Sticky bottom CTA whose label depends on [VerificationContentState].
 */
@Composable
fun VerificationTutorialContent(
    contentState: VerificationContentState?,
    onCtaClicked: () -> Unit,
) {
    // nothing is shown without content state
    contentState ?: return

    StickyBoxBottom {
        ButtonPattern {
            // The label is picked again on each recomposition, so a new state with useAlternateCta
            // flipped swaps the text without any other change.
            val toggledContent =
                if (contentState.useAlternateCta) {
                    BanjoTheme.alternateCtaText()
                } else {
                    BanjoTheme.defaultCtaText()
                }
            // The icon and the Xl size are the same for both labels; only the content text depends
            // on the state.
            ButtonStandard(
                content = toggledContent,
                trailingIcon =
                    ButtonIcon(
                        icon = AssetRefs.icons.squareIcon,
                        gravity = ButtonIconGravity.START,
                    ),
                size = ButtonSize.Xl,
                onClick = { onCtaClicked() },
            )
        }
    }
}
