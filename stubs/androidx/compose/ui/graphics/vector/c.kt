// Short name in the shrunk Compose release for androidx.compose.ui.graphics.vector.ImageVector; a typealias standing for it (Kotlin callers).
package androidx.compose.ui.graphics.vector

typealias c = androidx.compose.ui.graphics.vector.ImageVector
