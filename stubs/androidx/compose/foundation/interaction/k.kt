// Short name in the shrunk Compose release for androidx.compose.foundation.interaction.InteractionSource; a typealias standing for it (Kotlin callers).
package androidx.compose.foundation.interaction

typealias k = androidx.compose.foundation.interaction.InteractionSource
