// Short name in the shrunk Lifecycle release for androidx.lifecycle.LifecycleObserver; a typealias standing for it (Kotlin callers).
package androidx.lifecycle

typealias t = androidx.lifecycle.LifecycleObserver
