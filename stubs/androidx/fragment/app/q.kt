// Short name in the shrunk Fragment release for androidx.fragment.app.FragmentActivity; a typealias standing for it (Kotlin callers).
package androidx.fragment.app

typealias q = androidx.fragment.app.FragmentActivity
