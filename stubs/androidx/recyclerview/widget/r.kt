// Short name in the shrunk RecyclerView release for androidx.recyclerview.widget.PagerSnapHelper; a typealias standing for it (Kotlin callers).
package androidx.recyclerview.widget

typealias r = androidx.recyclerview.widget.PagerSnapHelper
