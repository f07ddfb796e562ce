// Short name in the shrunk Compose release for androidx.compose.ui.graphics.ColorKt (the compiled Java code holds a
// Color as its long value); stands for it.
package androidx.compose.ui.graphics

object w0 {
  /** foreground.compositeOver(background). */
  @JvmStatic
  fun f(foreground: Long, background: Long): Long =
    Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

  /** Color(value).toArgb(). */
  @JvmStatic
  fun j(value: Long): Int = Color(value.toULong()).toArgb()
}
