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

  /** Color(argb). */
  @JvmStatic
  fun b(argb: Int): Long = Color(argb).value.toLong()

  /** Color(red, green, blue, alpha), with Kotlin's default-argument mask (bit 8: alpha left out = 0xFF). */
  @JvmStatic
  fun e(red: Int, green: Int, blue: Int, alpha: Int, mask: Int, unused: Any?): Long =
    Color(red, green, blue, if (mask and 8 != 0) 0xFF else alpha).value.toLong()
}
