// Short name in the shrunk RxJava 2 release for io.reactivex.SingleTransformer; a typealias standing for it (Kotlin callers).
package io.reactivex

typealias q<Upstream, Downstream> = io.reactivex.SingleTransformer<Upstream, Downstream>
