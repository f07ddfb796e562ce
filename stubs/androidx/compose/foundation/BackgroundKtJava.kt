// Java entry point for androidx.compose.foundation.BackgroundKt's Modifier.background(color): the project's compiled-Compose
// Java called it by the shrunk release's short name (BackgroundKt.d(modifier, color, null, 2, null)); the real function is
// name-mangled (Color is a value class), so Java reaches it through this.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BackgroundKtJava {
  /** Modifier.background(color) with the default RectangleShape; Java holds the Color as its long value. */
  @JvmStatic fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
