// Short name in the shrunk Collection release for androidx.collection.SparseArrayCompat; a typealias standing for it (Kotlin callers).
package androidx.collection

typealias D<E> = androidx.collection.SparseArrayCompat<E>
