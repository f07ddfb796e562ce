// Stand-in for the Atomic Transact SDK's entry class (the SDK, financial.atomic:transact, is not served by the
// registry; the tree holds only some of its handlers). The app starts the SDK's web flow with c(context, config) and
// listens for its close and finish results with d/e(context, receiver). Offline there is no web flow: c keeps the
// session, and the members the SDK's handlers call relay their events to the registered receivers.
package financial.atomic.transact

import android.content.Context
import financial.atomic.transact.receiver.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

class Transact internal constructor(val context: Context, val config: Config) {

    /** Events the web flow and the SDK exchange, by their bridge names. */
    enum class Event(val value: String) {
        BACK("back"),
        BACKGROUND("background"),
        CLOSE("close"),
        EVALUATE_RESPONSE("evaluate-response"),
        EXIT_AUTH("exit-auth"),
        FINISH("finish"),
        FOREGROUND("foreground"),
        INTERCEPTED_REQUEST("intercepted-request"),
        LOG("log"),
        NATIVE_HIDE("native-hide"),
        NATIVE_NAVIGATE_FINISHED("native-navigate-finished"),
        NATIVE_NETWORK_RESPONSE("native-network-response"),
        NATIVE_SHOW("native-show"),
        NETWORK_RESPONSE("network-response"),
        RR_WEB_RESPONSE("rr-web-response"),
        SDK_ERROR("sdk-error"),
        STORAGE_RESPONSE("storage-response"),
        UPDATE_DOM_STATE("update-dom-state"),
        UPDATE_URL("update-url"),
        USER_AUTHENTICATED("user-authenticated");

        companion object {
            fun fromValue(value: String): Event = EventResolver().fromValue(value)
        }
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val emitter = object : Emitter() {}

    private var started = false

    fun prepare() {
        started = true
    }

    fun ensureStarted() = prepare()

    suspend fun awaitAuth() = Unit

    /** Hands [name] with [payload] to the flow: the close and finish results go to the receivers. */
    fun dispatchEvent(name: String, payload: JSONObject? = null) {
        val data = payload ?: JSONObject()
        when (name) {
            Event.CLOSE.value -> receivers.forEach { it.b(data) }
            Event.FINISH.value -> receivers.forEach { it.f(data) }
        }
    }

    fun send(name: String, data: JSONObject? = null) = dispatchEvent(name, data)

    suspend fun emitString(event: String, data: JSONObject) = dispatchEvent(event, data)

    suspend fun handleJson(payload: JSONObject) = dispatchEvent(payload.optString("event"), payload.optJSONObject("payload"))

    internal suspend fun handleEvent(event: Emitter.Event) = dispatchEvent(event.type, event.payload as? JSONObject)

    internal suspend fun broadcast(event: Emitter.Event) = handleEvent(event)

    /** Leaves the flow as the user closing it would. */
    fun exit() = dispatchEvent(Event.CLOSE.value)

    companion object {
        private val receivers = linkedSetOf<a>()

        private var session: Transact? = null

        /** Presents the flow for [config]. */
        @JvmStatic
        fun c(context: Context, config: Config) {
            session = Transact(context.applicationContext ?: context, config).apply { prepare() }
        }

        /** Registers [receiver] for the flow's results. */
        @JvmStatic
        fun d(context: Context, receiver: a) {
            receivers.add(receiver)
        }

        /** Unregisters [receiver]. */
        @JvmStatic
        fun e(context: Context, receiver: a) {
            receivers.remove(receiver)
        }
    }
}
