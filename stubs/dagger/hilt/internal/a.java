// Short name in the shrunk release for dagger.hilt.internal.GeneratedComponent; stands for it.
package dagger.hilt.internal;

public interface a extends GeneratedComponent {
}
