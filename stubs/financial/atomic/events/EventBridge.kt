// Stand-in for the Atomic Transact SDK's event bridge (see ../transact/Transact.kt): the web page's events reach the
// SDK through its emitter.
package financial.atomic.events

import financial.atomic.transact.Emitter

internal class EventBridge {
    val emitter = object : Emitter() {}
}
