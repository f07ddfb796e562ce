// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.flow.StateFlow; a typealias standing for it (Kotlin callers).
package kotlinx.coroutines.flow

typealias r<T> = StateFlow<T>
