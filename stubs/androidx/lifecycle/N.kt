// Short name in the shrunk Lifecycle release for androidx.lifecycle.SavedStateHandle; a typealias standing for it (Kotlin callers).
package androidx.lifecycle

typealias N = androidx.lifecycle.SavedStateHandle
