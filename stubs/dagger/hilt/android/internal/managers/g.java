// Short name in the shrunk release for dagger.hilt.android.internal.managers.FragmentComponentManager; stands for it.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class g extends FragmentComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public g(Fragment fragment) {
    super(fragment);
  }

  @Override
  public Object generatedComponent() {
    return super.generatedComponent();
  }

  /** createContextWrapper(Context, Fragment). */
  public static ContextWrapper b(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  /** createContextWrapper(LayoutInflater, Fragment). */
  public static ContextWrapper c(LayoutInflater baseInflater, Fragment fragment) {
    return createContextWrapper(baseInflater, fragment);
  }

  /** findActivity. */
  public static Context d(Context context) {
    return findActivity(context);
  }
}
