// Short name in the shrunk RxJava 2 release for io.reactivex.Single; a typealias standing for it (Kotlin callers).
package io.reactivex

typealias l<T> = io.reactivex.Single<T>
