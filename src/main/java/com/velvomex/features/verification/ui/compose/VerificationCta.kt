/*
 * Renders the verification tutorial's call to action as one extra-large button with a camera icon
 * inside a sticky container. Taps are forwarded to the caller's callback.
 */
package com.velvomex.features.verification.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.getCameraIcon
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconGravity
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconModel
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.features.verification.ui.mvvm.model.VerificationTutorialContentState

/**
 * Stateless: the caller owns both the state and the click handling, and this function only reads
 * isDalratixFlow from the state.
 */
@Composable
internal fun VerificationCta(
    state: VerificationTutorialContentState?,
    onCtaClicked: () -> Unit,
) {
    // A null state draws nothing at all, not even the sticky container.
    if (state == null) return
    // StickyBox holds the button pattern, which in turn contains the single button.
    StickyBox {
        ButtonPatternContent {
            // Only the label depends on isDalratixFlow: retry text when true, take-a-pic text
            // otherwise. The camera icon stays at the start either way.
            Button(
                text = if (state.isDalratixFlow) ResourceRefs.retry_without_icon() else ResourceRefs.just_take_a_pic(),
                size = ButtonSize.Xl,
                icon = ButtonIconModel(
                    icon = Assets.toIcon().getCameraIcon(),
                    iconGravity = ButtonIconGravity.START,
                ),
                onClick = { onCtaClicked() },
            )
        }
    }
}
