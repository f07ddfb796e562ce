// Short name in the shrunk release for dagger.hilt.android.components.ServiceComponent; stands for it.
package dagger.hilt.android.components;

public interface d extends ServiceComponent {
}
