/*
 * Holds one explicitly typed MaybeSubject of Any, created with the holder.
 */
package com.velvomex.designcomponents.dialogs.model

import io.reactivex.subjects.MaybeSubject

class SecondMaybeSubjectHolder {
    val subject: MaybeSubject<Any> = MaybeSubject.create<Any>()
}
