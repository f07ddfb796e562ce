// Short name in the shrunk AppCompat release for androidx.appcompat.app.AppCompatDialog; a typealias standing for it (Kotlin callers).
package androidx.appcompat.app

typealias r = androidx.appcompat.app.AppCompatDialog
