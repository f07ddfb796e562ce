// Short name in the shrunk RecyclerView release for androidx.recyclerview.widget.LinearSnapHelper; a typealias standing for it (Kotlin callers).
package androidx.recyclerview.widget

typealias h = androidx.recyclerview.widget.LinearSnapHelper
