// Short name in the shrunk Collection release for androidx.collection.LruCache; a typealias standing for it (Kotlin callers).
package androidx.collection

typealias o<K, V> = androidx.collection.LruCache<K, V>
