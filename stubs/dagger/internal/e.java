// Short name in the shrunk release for dagger.internal.Factory; stands for it.
package dagger.internal;

public interface e<T> extends Factory<T> {
}
