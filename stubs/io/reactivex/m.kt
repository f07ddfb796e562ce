// Short name in the shrunk RxJava 2 release for io.reactivex.SingleEmitter; a typealias standing for it (Kotlin callers).
package io.reactivex

typealias m<T> = io.reactivex.SingleEmitter<T>
