package financial.atomic.transact

import java.util.Objects

private suspend fun Transact.UserAuthenticatedHandler(e: Emitter.Event) {
    prepare()
    // The event's type and payload text are read but not used further
    e.type
    Objects.toString(e.payload)
    // USER_AUTHENTICATED is dispatched only after awaitAuth returns.
    awaitAuth()
    dispatchEvent(Transact.Event.USER_AUTHENTICATED.value)
}
