/*
 * Wraps one RxJava PublishSubject, whose subscribers receive only items emitted after they
 * subscribe.
 */
package com.velvomex.alnozo.ui.mvp.publisher

import io.reactivex.subjects.PublishSubject

class SubjectPublisher {
    val subject: PublishSubject<Any> = PublishSubject.create()
}
