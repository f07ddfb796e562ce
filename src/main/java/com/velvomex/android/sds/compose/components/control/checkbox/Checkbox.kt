/*
 * Renders a selectable, controlled checkbox whose state lives with the caller: taps report the
 * requested value through onCheckedChange, and the box shows only the isSelected it is passed. One
 * interaction source is shared by toggleable and the icon, background and state-layer colour
 * lookups, so press or hover state reaches all of them. Checking the box also plays a scale pulse.
 */
package com.velvomex.android.sds.compose.components.control.checkbox

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.getCheckBold
import com.velvomex.android.assets.icons.squareIcons
import com.velvomex.android.sds.compose.components.content.icon.IconContent
import com.velvomex.android.sds.compose.components.control.base.controlColor
import com.velvomex.android.sds.compose.components.control.base.rememberControlColorState
import com.velvomex.android.sds.compose.components.control.checkbox.util.CheckboxColors
import com.velvomex.android.sds.compose.components.control.checkbox.util.CheckboxColors.CheckboxDimens
import com.velvomex.android.sds.compose.components.shared.util.AnimationDefaults
import com.velvomex.android.sds.compose.components.shared.util.ComponentColorDefaults
import com.velvomex.android.sds.compose.components.shared.util.rememberStateLayerColor
import com.velvomex.android.sds.compose.components.shared.util.stateLayer
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.launch

/**
 * Renders the checkbox for the isSelected value the caller passes; it redraws as checked only
 * after the caller feeds the new value back.
 */
@Suppress("LongParameterList")
@Composable
fun Checkbox(
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Remembered so that toggleable and every colour lookup observe the same press and hover
    // interactions across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Icon tint depends on selection, enabled state and the shared interactions.
    val iconColor = rememberControlColorState(CheckboxColors.iconColors, isSelected, enabled, interactionSource)
    // Unlike the icon and background, the border colour is not given the interaction source, so it
    // follows only selection and enabled state.
    val borderColor = controlColor(CheckboxColors.borderColors, isSelected, enabled)
    // While selected, the background takes the interaction-aware colour; while unselected, it is
    // Color.Transparent.
    val backgroundColor = rememberColorState(
        rememberControlColorState(CheckboxColors.backgroundColors, isSelected, enabled, interactionSource).value,
        Color.Transparent,
        isSelected,
    )
    // Fed the same interaction source, so the state-layer colour tracks press and hover on this
    // control.
    val stateLayerColor = rememberStateLayerColor(ComponentColorDefaults.stateLayerColors, interactionSource)
    // Starts at 1f, which is normal size; the scale modifier reads its value on every frame of the
    // pulse.
    val scaleAnim = remember { Animatable(1f) }
    // Runs the pulse without blocking the click handler.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // stateLayer takes a pixel size, so the dp size is converted with the current density.
    val checkboxSizePx = with(density) { CheckboxDimens.size.toPx() }

    // Because indication is null, no default press indication is drawn; pressed feedback comes
    // from the stateLayer colour.
    Box(
        modifier = modifier
            .padding(SdsTheme.dimensions.spacing.extraSmall)
            .scale(scaleAnim.value)
            .toggleable(
                value = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { newValue ->
                    scope.launch {
                        // isSelected still holds the value from before the tap, so the pulse runs
                        // only when the box goes from unchecked to checked. onCheckedChange is
                        // called right away and does not wait for the animation.
                        if (!isSelected) AnimationDefaults.pulse(scaleAnim)
                    }
                    onCheckedChange(newValue)
                }
            )
            .stateLayer(
                color = stateLayerColor.value,
                size = checkboxSizePx,
            )
            .background(backgroundColor.value, CornerRadius.cornerRadiusXS)
            .border(CheckboxDimens.borderWidth, borderColor, CornerRadius.cornerRadiusXS),
        contentAlignment = Alignment.Center,
    ) {
        // The check glyph is always drawn; whether it can be seen depends only on the iconColor
        // tint.
        IconContent(
            icon = Assets.squareIcons.getCheckBold(),
            tint = iconColor.value
        )
    }
}

/** Uses [checkedColor] while checked and [uncheckedColor] otherwise. */
@Composable
private fun rememberColorState(
    checkedColor: Color,
    uncheckedColor: Color,
    checked: Boolean,
): State<Color> = rememberUpdatedState(if (checked) checkedColor else uncheckedColor)
