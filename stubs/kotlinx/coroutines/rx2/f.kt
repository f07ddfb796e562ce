// Short name in the shrunk kotlinx-coroutines-rx2 release for kotlinx.coroutines.rx2.RxSingleKt; stands for it.
package kotlinx.coroutines.rx2

import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object f {
  /** rxSingle(context, block). */
  @JvmStatic
  fun <T : Any> c(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Single<T> =
    rxSingle(context, block)
}
