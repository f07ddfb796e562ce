// Short name in the shrunk release for dagger.hilt.android.internal.managers.ApplicationComponentManager; stands for it.
// The real class is final, so this delegates to one it builds.
package dagger.hilt.android.internal.managers;

public final class d implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final ApplicationComponentManager delegate;

  public d(ComponentSupplier componentCreator) {
    delegate = new ApplicationComponentManager(componentCreator);
  }

  @Override
  public Object generatedComponent() {
    return delegate.generatedComponent();
  }
}
