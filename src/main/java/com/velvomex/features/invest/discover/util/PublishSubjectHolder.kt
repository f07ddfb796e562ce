/*
 * Wraps one PublishSubject of Any for shared emitting and observing.
 */
package com.velvomex.features.invest.discover.util

import io.reactivex.subjects.PublishSubject

internal class PublishSubjectHolder {

    internal val subject: PublishSubject<Any> = PublishSubject.create<Any>()
}
