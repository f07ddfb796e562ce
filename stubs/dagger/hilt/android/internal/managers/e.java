// Short name in the shrunk release for dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager; stands for it.
package dagger.hilt.android.internal.managers;

import android.content.Context;

public final class e {
  private e() {}

  /** BroadcastReceiverComponentManager.generatedComponent. */
  public static Object a(Context context) {
    return BroadcastReceiverComponentManager.generatedComponent(context);
  }
}
