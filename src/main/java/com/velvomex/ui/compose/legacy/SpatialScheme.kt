/*
 * Defines composable lambdas and helpers that show toolbar variants for preview. ToolbarPreview
 * stacks four ToolbarWithNavigationIcon calls in a column, spaced by the theme spacing. Two of
 * those calls take their side buttons from the ButtonIcon helpers here, passed as lambdas so the
 * buttons are emitted inside the toolbar. LocalToolbarPreview wraps ToolbarPreview in a
 * CompositionLocalProvider, so every toolbar in that tree can read the provided avatar and
 * exclamation values.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.MagnifyingGlass
import com.velvomex.android.assets.icons.square.gear
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.primitives.alert.AlertCharacter
import com.velvomex.banjo.compose.ResourceTextsThree
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.toolbar.AvatarData
import com.velvomex.toolbar.ExclamationData
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Exclamation mark shown as an alert character.
 */
val ToolbarExclamation: @Composable () -> Unit = {
    AlertCharacter(
        text = "!".rememberAnnotatedText(),
    )
}

/**
 * Emits a tertiary ButtonIcon with the gear icon; it is the left button of the DEFAULT-spacing
 * toolbar.
 */
@Composable
fun rememberGearButton() = ButtonIcon(
    icon = Assets.toIcon().gear,
    label = ResourceTextsThree.text1,
    variant = ButtonIconVariant.Tertiary,
)

/**
 * Right button of the DEFAULT-spacing toolbar; its label comes from TickerLabels, not
 * ResourceTextsThree.
 */
@Composable
fun rememberPlusButton() = ButtonIcon(
    icon = Assets.toIcon().MagnifyingGlass,
    label = TickerLabels.iconButtonLabel(),
    variant = ButtonIconVariant.Tertiary,
)

/**
 * Same body as rememberGearButton; it is kept as the left button of the MATCH_APP_BAR toolbar.
 */
@Composable
fun rememberGearButtonMatch() = ButtonIcon(
    icon = Assets.toIcon().gear,
    label = ResourceTextsThree.text1,
    variant = ButtonIconVariant.Tertiary,
)

/**
 * Differs from rememberPlusButton only in its label, ResourceTextsThree.text1.
 */
@Composable
fun rememberPlusButtonMatch() = ButtonIcon(
    icon = Assets.toIcon().MagnifyingGlass,
    label = ResourceTextsThree.text1,
    variant = ButtonIconVariant.Tertiary,
)

/**
 * Toolbar variants stacked in a column.
 */
val ToolbarPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.dp),
    ) {
        // The first two toolbars pass no side buttons and differ only in navigation style.
        ToolbarWithNavigationIcon(
            style = ToolbarNavigationIconStyle.AVATAR,
            title = ResourceTextsThree.text1,
        )
        ToolbarWithNavigationIcon(
            style = ToolbarNavigationIconStyle.BACK,
            title = ResourceTextsThree.text1,
        )
        ToolbarWithNavigationIcon(
            title = ResourceTextsThree.text1,
            style = ToolbarNavigationIconStyle.AVATAR,
            buttonLeftComposable = { rememberGearButton() },
            buttonRightComposable = { rememberPlusButton() },
            buttonSpacing = ToolbarButtonSpacing.DEFAULT,

        )
        // Matches the toolbar above except for MATCH_APP_BAR spacing and the right button's label.
        ToolbarWithNavigationIcon(
            title = ResourceTextsThree.text1,
            style = ToolbarNavigationIconStyle.AVATAR,
            buttonLeftComposable = { rememberGearButtonMatch() },
            buttonRightComposable = { rememberPlusButtonMatch() },
            buttonSpacing = ToolbarButtonSpacing.MATCH_APP_BAR,

        )
    }
}

/**
 * The toolbar variants with avatar and exclamation data provided through composition locals.
 */
val LocalToolbarPreview: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalToolbar provides AvatarData(null, "NS") {},
        LocalToolbarStyleTheme provides ExclamationData(isVisible = true),
    ) {
        // Called inside the provider, so the values bound above apply to all four toolbars.
        ToolbarPreview()
    }
}
