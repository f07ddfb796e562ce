// Short name in the shrunk release for dagger.hilt.android.components.ActivityRetainedComponent; stands for it.
package dagger.hilt.android.components;

public interface b extends ActivityRetainedComponent {
}
