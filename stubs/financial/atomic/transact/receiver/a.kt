// Stand-in for the Atomic Transact SDK's result receiver (short name a in the shrunk release; see ../Transact.kt):
// the app overrides b for the flow being closed and f for it finishing, each with the flow's data.
package financial.atomic.transact.receiver

import org.json.JSONObject

open class a {
    open fun b(data: JSONObject) = Unit

    open fun f(data: JSONObject) = Unit
}
