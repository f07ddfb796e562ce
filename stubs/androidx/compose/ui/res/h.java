// Short name in the shrunk Compose release for androidx.compose.ui.res.StringResources_androidKt; stands for it.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class h {
  private h() {}

  /** stringResource(id, composer, changed). */
  public static String c(int id, Composer composer, int changed) {
    return StringResources_androidKt.stringResource(id, composer, changed);
  }
}
