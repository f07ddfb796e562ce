// Short name in the shrunk Arrow release for arrow.core.Some; a typealias standing for it (Kotlin callers).
package arrow.core

typealias f<A> = Some<A>
