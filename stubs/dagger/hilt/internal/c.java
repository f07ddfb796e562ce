// Short name in the shrunk release for dagger.hilt.internal.GeneratedComponentManagerHolder; stands for it.
// Its componentManager() was dropped by the shrinker; the default answers this object itself.
package dagger.hilt.internal;

public interface c extends GeneratedComponentManagerHolder {
  @Override
  default GeneratedComponentManager<?> componentManager() {
    return this;
  }
}
