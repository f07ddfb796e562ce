// Short name in the shrunk RxJava 2 release for io.reactivex.disposables.CompositeDisposable; a typealias standing for it (Kotlin callers).
package io.reactivex.disposables

typealias a = io.reactivex.disposables.CompositeDisposable
