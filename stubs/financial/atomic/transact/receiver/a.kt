// Stand-in for the Atomic Transact SDK's event receiver (financial.atomic:transact is not served), under the short
// name the app extends: b hears the user closing Transact, f the flow finishing, each with the event's JSON data.
package financial.atomic.transact.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.json.JSONObject

@Suppress("ClassName")
open class a : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val data = JSONObject(intent.getStringExtra(EXTRA_DATA) ?: "{}")
        when (intent.getStringExtra(EXTRA_EVENT)) {
            EVENT_CLOSE -> b(data)
            EVENT_FINISH -> f(data)
        }
    }

    /** The user closed Transact. */
    open fun b(data: JSONObject) {}

    /** Transact finished its task. */
    open fun f(data: JSONObject) {}

    companion object {
        const val EXTRA_EVENT = "event"
        const val EXTRA_DATA = "data"
        const val EVENT_CLOSE = "close"
        const val EVENT_FINISH = "finish"
    }
}
