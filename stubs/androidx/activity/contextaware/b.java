// Short name in the shrunk release for androidx.activity.contextaware.OnContextAvailableListener; stands for it.
// a(Context) is the shrunk name of onContextAvailable(Context).
package androidx.activity.contextaware;

import android.content.Context;

public interface b extends OnContextAvailableListener {
  void a(Context context);

  @Override
  default void onContextAvailable(Context context) {
    a(context);
  }
}
