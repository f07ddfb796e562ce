// Short name in the shrunk release for dagger.hilt.android.internal.managers.ComponentSupplier; stands for it.
package dagger.hilt.android.internal.managers;

public interface f extends ComponentSupplier {
}
