/*
 * Decodes JSON messages from a page and routes them to handlers registered by method name,
 * returning the handler's result or null when none matches; dispatch starts background jobs kept
 * in a shared JobStore.
 */
package financial.atomic.muppet.bridge

import financial.atomic.muppet.inter.Tab
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class Bridge(
    val page: Tab,
    val store: JobStore
) {
    // Returns the key under which the started job is kept in the store.
    fun dispatch(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> String
    ) = CoroutineScope(context).async {
        block()
    }.apply {
        // Keyed by the Deferred's own hashCode, the same value dispatch returns, so callers can
        // find the job later.
        store.jobs[hashCode()] = this
    }.hashCode()

    fun postMessage(message: String): String? {
        Json.decodeFromString<Message>(message).let {
            val method = it.method
            val context = it.context
            val payload = it.payload
            return handlers[method]?.handle(this, context, method, payload)
        }
    }

    private val handlers = mutableMapOf<String, Handler>()
    fun registerHandler(method: String, handler: Handler) {
        handlers[method] = handler
    }
}
