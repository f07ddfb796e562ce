// Short name in the shrunk AndroidX Transition release for androidx.transition.AutoTransition; a typealias standing for it (Kotlin callers).
package androidx.transition

typealias b = androidx.transition.AutoTransition
