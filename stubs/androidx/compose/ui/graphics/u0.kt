// Short name in the shrunk Compose release for androidx.compose.ui.graphics.Color's static parts (the compiled Java
// code holds a Color as its long value); stands for them.
package androidx.compose.ui.graphics

class u0 private constructor() {
  /** Color.Companion (the type u0.a; the code reads it from the static field u0.b). */
  companion object a {
    @JvmField
    val b: a = this

    /** Color.Transparent. */
    fun f(): Long = Color.Transparent.value.toLong()

    /** Color(value).copy(alpha, red, green, blue), with Kotlin's default-argument mask (bit set: keep own). */
    @JvmStatic
    fun q(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, unused: Any?): Long {
      val c = Color(value.toULong())
      return c.copy(
        alpha = if (mask and 1 != 0) c.alpha else alpha,
        red = if (mask and 2 != 0) c.red else red,
        green = if (mask and 4 != 0) c.green else green,
        blue = if (mask and 8 != 0) c.blue else blue,
      ).value.toLong()
    }

    /** Color.box-impl: the Color object for a long value. */
    @JvmStatic
    fun i(value: Long): Any = Color(value.toULong())
  }
}
