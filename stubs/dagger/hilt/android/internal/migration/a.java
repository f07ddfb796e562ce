// Short name in the shrunk release for dagger.hilt.android.internal.migration.HasCustomInject; stands for it.
// b() is the shrunk name of customInject().
package dagger.hilt.android.internal.migration;

public interface a extends HasCustomInject {
  void b();

  @Override
  default void customInject() {
    b();
  }
}
