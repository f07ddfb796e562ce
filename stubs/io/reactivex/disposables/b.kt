// Short name in the shrunk RxJava 2 release for io.reactivex.disposables.Disposable; a typealias standing for it (Kotlin callers).
package io.reactivex.disposables

typealias b = io.reactivex.disposables.Disposable
