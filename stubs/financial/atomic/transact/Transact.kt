// Stand-in for the Atomic Transact SDK's entry object (financial.atomic:transact is not served), under the short
// names the app calls: c presents Transact with a configuration, d registers a receiver for the SDK's events, e
// unregisters it. Offline no Transact flow runs: c keeps the configuration it was given, and the receivers only
// hear events that something sends with Transact.send.
package financial.atomic.transact

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import financial.atomic.transact.receiver.a

object Transact {

    /** The configuration of the last [c] call. */
    var lastConfig: Config? = null
        private set

    /** Presents Transact for [config]; the stand-in only keeps the configuration. */
    @JvmStatic
    fun c(context: Context, config: Config) {
        lastConfig = config
    }

    /** The broadcast action the SDK's events travel under. */
    const val ACTION_EVENT = "financial.atomic.transact.EVENT"

    /** Registers [receiver] for the SDK's events in this app only. */
    @JvmStatic
    fun d(context: Context, receiver: a) {
        val filter = IntentFilter(ACTION_EVENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** Unregisters a receiver that [d] registered. */
    @JvmStatic
    fun e(context: Context, receiver: a) {
        context.unregisterReceiver(receiver)
    }

    /** Sends one event ("close" or "finish") with its JSON data to the registered receivers. */
    @JvmStatic
    fun send(context: Context, event: String, data: String) {
        context.sendBroadcast(
            Intent(ACTION_EVENT)
                .setPackage(context.packageName)
                .putExtra(a.EXTRA_EVENT, event)
                .putExtra(a.EXTRA_DATA, data),
        )
    }
}
