// Short name in the shrunk lifecycle-viewmodel-compose release for androidx.lifecycle.viewmodel.compose.ViewModelKt; stands for it.
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class b {
  private b() {}

  /** viewModel(modelClass, viewModelStoreOwner, key, factory, extras, composer, changed, default). */
  public static <VM extends ViewModel> VM c(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
      ViewModelProvider.Factory factory, CreationExtras extras, Composer composer, int changed, int defaults) {
    return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, changed, defaults);
  }
}
