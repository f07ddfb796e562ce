/*
 * Draws a looping Lottie animation on a rounded, state-colored background that acts as a button.
 * One interaction source is shared by the clickable modifier and rememberStateColor, so pressing
 * the button drives its background color, and no ripple indication is drawn.
 */
package com.velvomex.features.ai.chat.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.theme.assets.R
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun LottieClickableButton(onClick: () -> Unit) {
    // The composition stays null until the raw resource loads, so the first frames may show only
    // the background.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ai_chat_entry_animation))
    val interactionSource = remember { MutableInteractionSource() }
    val buttonColor by
        rememberStateColor(
            AiChatCardStyles.cardStyle,
            interactionSource = interactionSource,
        )
    // Clickable and size come before padding, so the whole touchTargetSize area takes taps while
    // the background fills only the area inside buttonPadding.
    Box(
        modifier =
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                ).size(AiChatDimens.touchTargetSize)
                .padding(SdsTheme.spatial.spacing.buttonPadding)
                .background(buttonColor, CornerRadius.cornerRadiusFull()),
        contentAlignment = Alignment.Center,
    ) {
        // A speed of 1.2f plays the animation 20% faster than its authored rate, and it repeats
        // forever.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(AiChatDimens.iconSize),
            speed = 1.2f,
            iterations = LottieConstants.IterateForever,
        )
    }
}
