// Short name in the shrunk release for androidx.viewbinding.ViewBindings; stands for it (delegates).
package androidx.viewbinding;

import android.view.View;

public final class b {
  private b() {}

  /** ViewBindings.findChildViewById(rootView, id). */
  public static <T extends View> T a(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
