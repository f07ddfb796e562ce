// Short name in the shrunk Arrow release for arrow.core.Option; a typealias standing for it (Kotlin callers).
package arrow.core

typealias e<A> = Option<A>
