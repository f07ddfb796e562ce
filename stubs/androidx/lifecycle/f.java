// Short name in the shrunk release for androidx.lifecycle.DefaultLifecycleObserver; stands for it.
package androidx.lifecycle;

public interface f extends DefaultLifecycleObserver {
}
