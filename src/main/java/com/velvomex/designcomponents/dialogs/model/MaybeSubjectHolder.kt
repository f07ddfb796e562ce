/*
 * Holds one MaybeSubject of Any, created when the holder is built.
 */
package com.velvomex.designcomponents.dialogs.model

import io.reactivex.subjects.MaybeSubject

class MaybeSubjectHolder {
    val subject = MaybeSubject.create<Any>()
}
