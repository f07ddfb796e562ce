// Short name in the shrunk RxJava 2 release for io.reactivex.Observable; a typealias standing for it (Kotlin callers).
package io.reactivex

typealias h<T> = io.reactivex.Observable<T>
