// Stand-in for Arrow Fx 0.10's arrow.fx.IO, which is not served beside the arrow-core 1.2.4 the app uses (arrow-fx 0.10
// would clash with it). Only what the code calls: IO { block }, attempt() and unsafeRunSync(); it runs synchronously.
package arrow.fx

import arrow.core.Either

class IO<out A>(private val run: () -> A) {

    /** An IO that yields Right with the result, or Left with whatever the block threw. */
    fun attempt(): IO<Either<Throwable, A>> = IO {
        try {
            Either.Right(run())
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    /** Runs the block on the calling thread and returns its result (or throws). */
    fun unsafeRunSync(): A = run()
}
