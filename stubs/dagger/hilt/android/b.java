// Short name in the shrunk release for dagger.hilt.android.EntryPointAccessors; stands for it.
package dagger.hilt.android;

import android.app.Activity;
import android.content.Context;

public final class b {
  private b() {}

  /** EntryPointAccessors.fromActivity. */
  public static <T> T a(Activity activity, Class<T> entryPoint) {
    return EntryPointAccessors.fromActivity(activity, entryPoint);
  }

  /** EntryPointAccessors.fromApplication. */
  public static <T> T b(Context context, Class<T> entryPoint) {
    return EntryPointAccessors.fromApplication(context, entryPoint);
  }
}
