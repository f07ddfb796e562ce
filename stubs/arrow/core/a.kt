// Short name in the shrunk Arrow release for arrow.core.Either; a typealias standing for it (Kotlin callers).
package arrow.core

typealias a<A, B> = Either<A, B>
