// Short name in the shrunk release for dagger.hilt.android.internal.modules.ApplicationContextModule; stands for it.
// The real module is final with package-private provisions, so this is the same module again:
// it provides the application Context (@ApplicationContext) and Application.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.qualifiers.ApplicationContext;

@Module
public final class c {
  private final Context applicationContext;

  public c(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Provides
  @ApplicationContext
  public Context provideContext() {
    return applicationContext;
  }

  @Provides
  public Application provideApplication() {
    return Contexts.getApplication(applicationContext);
  }
}
