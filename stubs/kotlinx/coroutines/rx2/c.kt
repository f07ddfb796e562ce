// Short name in the shrunk kotlinx-coroutines-rx2 release for the rxSingle builder; stands for it.
@file:JvmName("RxSingleShortKt")

package kotlinx.coroutines.rx2

import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** rxSingle(context, block). */
fun <T : Any> c(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Single<T> =
  rxSingle(context, block)
