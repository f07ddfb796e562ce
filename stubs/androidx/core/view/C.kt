// Short name in the shrunk Core release for androidx.core.view.MenuProvider; a typealias standing for it (Kotlin callers).
package androidx.core.view

typealias C = androidx.core.view.MenuProvider
