// Short name in the shrunk release for dagger.hilt.internal.GeneratedComponentManager; stands for it.
// rb() is the shrunk name of generatedComponent(); each defaults to the other, so an implementor
// supplies either one.
package dagger.hilt.internal;

public interface b extends GeneratedComponentManager<Object> {
  default Object rb() {
    return generatedComponent();
  }

  @Override
  default Object generatedComponent() {
    return rb();
  }
}
