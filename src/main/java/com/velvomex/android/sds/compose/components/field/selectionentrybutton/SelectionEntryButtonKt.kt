@file:JvmName("SelectionEntryButtonKt")

package com.velvomex.android.sds.compose.components.field.selectionentrybutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.field.base.BaseAssistiveText
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils.SelectionEntryButtonDimens
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils.SelectionEntryButtonStyles
import com.velvomex.android.sds.compose.components.shared.util.collectColorAsState
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * A composable function that represents a selection entry button with various customization options.
 *
 * This button can display a label, an optional secondary text (using `input`), an optional icon,
 * and different states (disabled, error).
 *
 * @param label The main text to display on the button.
 * @param input Optional secondary text displayed below the [label].
 * @param icon An optional `ImageVector` to be displayed at the end of the button.
 * @param isEnabled Whether the button is enabled for user interaction. Defaults to `true`.
 * @param assistiveMessage An optional [AssistiveMessage] shown below the button.
 * @param onClick A lambda to be invoked when the button is clicked.
 */
@Composable
fun selectionEntryButton(
  label: TextContent2,
  input: TextContent2? = null,
  icon: ImageVector? = null,
  isEnabled: Boolean = true,
  assistiveMessage: AssistiveMessage? = null,
  onClick: () -> Unit,
) {
  // Remembered so one source survives recomposition; clickable and every color state share it, so
  // focus and press drive border, colors and width together.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused by interactionSource.collectIsFocusedAsState()

  // Only an Error message switches border color and width to error styling.
  val isError = assistiveMessage is AssistiveMessage.ErrorText

  val borderColor by collectColorAsState(
    SelectionEntryButtonStyles.borderColor(isEnabled, isError),
    interactionSource,
  )
  val backgroundColor by collectColorAsState(
    SelectionEntryButtonStyles.backgroundColor(),
    interactionSource,
  )
  val textColor by collectColorAsState(
    SelectionEntryButtonStyles.textColor(isEnabled),
    interactionSource,
  )
  val iconTint by collectColorAsState(
    SelectionEntryButtonStyles.iconTint(isEnabled),
    interactionSource,
  )
  val shapeToken = ShapeTokens.rounded
  // Only the line heights are scaled, since they follow text size; the spacing tokens are added
  // unscaled.
  val fontScale = LocalDensity.current.fontScale
  // A label-only button takes its own padding token instead of the two-line separator.
  val verticalPadding =
    if (input == null) {
      AppTheme.spacing.field.contentSeparatorOnlyLabel
    } else {
      AppTheme.spacing.field.contentSeparator
    }
  // Minimum height of the text column, sized to fit both label and input lines
  val minContentHeight =
    (AppTheme.typography.bodyLarge.lineHeight.value + AppTheme.typography.bodyMedium.lineHeight.value) * fontScale +
      AppTheme.spacing.field.contentSeparator.value * 2 +
      AppTheme.spacing.field.small.value * 2

  Column {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(
          color = backgroundColor,
          shape = shapeToken,
        )
        .border(
          width = SelectionEntryButtonDimens.borderWidth(isFocused, isError),
          color = borderColor,
          shape = shapeToken,
        )
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          enabled = isEnabled,
          role = Role.Button,
          onClick = onClick,
        ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Spacer(modifier = Modifier.width(AppTheme.spacing.field.horizontal))
      // The minimum height always reserves room for label plus input, so the row keeps its
      // two-line height when input is null. E.g. line heights 24 and 20, font scale 1.5, separator
      // 12 and small 4: 66 + 24 + 8 = 98 dp.
      Column(
        modifier = Modifier
          .weight(1f)
          .heightIn(min = minContentHeight.dp),
        verticalArrangement = Arrangement.Center,
      ) {
        Spacer(modifier = Modifier.height(verticalPadding))
        Text(label, AppTheme.typography.bodyLarge, textColor)
        if (input != null) {
          Spacer(modifier = Modifier.height(AppTheme.spacing.field.small))
          Text(input, AppTheme.typography.bodyMedium, textColor)
        }
        Spacer(modifier = Modifier.height(verticalPadding))
      }

      if (icon != null) {
        Spacer(
          modifier = Modifier.width(
            AppTheme.spacing.field.contentSeparator,
          ),
        )
        Icon(icon, IconSize.SIZE_XS, iconTint)
      }
      Spacer(modifier = Modifier.width(AppTheme.spacing.field.horizontal))
    }

    // Drawn outside the clickable row, so the assistive text takes no clicks and no border.
    if (assistiveMessage != null) {
      Spacer(
        modifier = Modifier.height(
          AppTheme.spacing.field.contentSeparator,
        ),
      )
      BaseAssistiveText(assistiveMessage)
    }
  }
}
