// Short name in the shrunk release for dagger.hilt.android.components.ActivityComponent; stands for it.
package dagger.hilt.android.components;

public interface a extends ActivityComponent {
}
