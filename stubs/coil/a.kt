// Short name in the shrunk Coil release for coil.Contexts (the Context.imageLoader getter); stands for it.
package coil

import android.content.Context

object a {
  /** context.imageLoader */
  @JvmStatic
  fun a(context: Context): ImageLoader = context.imageLoader
}
