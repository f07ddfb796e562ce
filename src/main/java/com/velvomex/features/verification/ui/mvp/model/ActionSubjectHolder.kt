package com.velvomex.features.verification.ui.mvp.model

import io.reactivex.subjects.PublishSubject

/**
 * Holds an optional request code and a subject to publish events on.
 */
class ActionSubjectHolder {
    /**
     * requestCode is always null. A PublishSubject delivers only events emitted after subscribing.
     */
    val requestCode: Int? = null
    val subject = PublishSubject.create<Any>()
}
