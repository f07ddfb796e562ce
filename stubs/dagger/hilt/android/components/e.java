// Short name in the shrunk release for dagger.hilt.android.components.ViewModelComponent; stands for it.
package dagger.hilt.android.components;

public interface e extends ViewModelComponent {
}
