// Java entry points for androidx.compose.foundation.layout.SizeKt modifiers: the project's compiled-Compose Java
// files called them by the shrunk release's short names (SizeKt.h/d/f/q); the real functions are name-mangled (Dp is a
// value class) or synthetic ($default), so Java reaches them through these.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKtJava {
  /** Modifier.fillMaxWidth() (SizeKt.h(modifier, 0f, 1, null)). */
  @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

  /** Modifier.fillMaxHeight() (SizeKt.d(modifier, 0f, 1, null)). */
  @JvmStatic fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

  /** Modifier.fillMaxSize() (SizeKt.f(modifier, 0f, 1, null)). */
  @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

  /** Modifier.size(size) (SizeKt.q(modifier, dp)); Java holds the Dp as its float. */
  @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
