// Short name in the shrunk release for dagger.hilt.android.internal.managers.ActivityComponentManager; stands for it.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a extends ActivityComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public a(Activity activity) {
    super(activity);
  }

  @Override
  public Object generatedComponent() {
    return super.generatedComponent();
  }

  /** getSavedStateHandleHolder. */
  public final h b() {
    return new h(getSavedStateHandleHolder());
  }
}
