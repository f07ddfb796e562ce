// Short name in the shrunk release for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories; stands for it.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class a {
  private a() {}

  /** DefaultViewModelFactories.getActivityFactory. */
  public static Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
    return new Factory(DefaultViewModelFactories.getActivityFactory(activity, delegate));
  }

  /** DefaultViewModelFactories.getFragmentFactory. */
  public static Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
    return new Factory(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
  }

  /** DefaultViewModelFactories.ActivityEntryPoint (nested a$a in the shrunk release). */
  public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
  }

  /** The factory Hilt returns; delegates to Hilt's factory. */
  public static final class Factory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;

    Factory(ViewModelProvider.Factory delegate) {
      this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return delegate.create(modelClass, extras);
    }
  }
}
