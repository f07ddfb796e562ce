// Short name in the shrunk RxJava 2 release for io.reactivex.subjects.BehaviorSubject; a typealias standing for it (Kotlin callers).
package io.reactivex.subjects

typealias a<T> = io.reactivex.subjects.BehaviorSubject<T>
