// Short name in the shrunk release for dagger.hilt.android.internal.managers.SavedStateHandleHolder; stands for it.
// The real class is final, so this delegates to the holder it wraps.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class h {
  private final SavedStateHandleHolder holder;

  h(SavedStateHandleHolder holder) {
    this.holder = holder;
  }

  /** clear. */
  public void a() {
    holder.clear();
  }

  /** isInvalid. */
  public boolean b() {
    return holder.isInvalid();
  }

  /** setExtras. */
  public void c(CreationExtras extras) {
    holder.setExtras(extras);
  }
}
