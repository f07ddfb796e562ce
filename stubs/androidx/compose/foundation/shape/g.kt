// Short name in the shrunk Compose release for androidx.compose.foundation.shape.RoundedCornerShape; a typealias standing for it (Kotlin callers).
package androidx.compose.foundation.shape

typealias g = androidx.compose.foundation.shape.RoundedCornerShape
