// Short name in the shrunk Arrow release for the Either helpers of arrow.core.EitherKt (left()/right()); stands for them.
package arrow.core

object b {
  /** value.left() */
  @JvmStatic
  fun <A> a(value: A): Either<A, Nothing> = value.left()

  /** value.right() */
  @JvmStatic
  fun <B> b(value: B): Either<Nothing, B> = value.right()
}
