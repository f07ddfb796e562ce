// Short name in the shrunk Arrow release for arrow.core.None; a typealias standing for it (Kotlin callers).
package arrow.core

typealias d = None
