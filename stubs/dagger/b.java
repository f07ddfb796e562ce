// Short name in the shrunk release for dagger.MembersInjector; stands for it.
package dagger;

public interface b<T> extends MembersInjector<T> {
}
