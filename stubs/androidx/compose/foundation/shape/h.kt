// Short name in the shrunk Compose release for androidx.compose.foundation.shape.RoundedCornerShapeKt; stands for it.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

object h {
  /** RoundedCornerShape(size: Dp); the compiled Java code passes the Dp as its float. */
  @JvmStatic
  fun d(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
