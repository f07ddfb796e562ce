/*
 * Holds one PublishSubject of Any, created when the holder is built.
 */
package com.velvomex.designcomponents.dialogs.model

import io.reactivex.subjects.PublishSubject

class PublishSubjectHolder {
    val subject = PublishSubject.create<Any>()
}
