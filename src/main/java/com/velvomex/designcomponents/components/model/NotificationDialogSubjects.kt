/*
 * Holds one CompletableSubject per dialog event. Each subject can complete only once, and a
 * completed subject replays that completion to later subscribers.
 */
package com.velvomex.designcomponents.components.model

import io.reactivex.subjects.CompletableSubject

class NotificationDialogSubjects {

    val screenViewedSubject: CompletableSubject = CompletableSubject.create()

    val primaryCtaClickSubject: CompletableSubject = CompletableSubject.create()

    val secondaryCtaClickSubject: CompletableSubject = CompletableSubject.create()

    val dialogDismissedSubject: CompletableSubject = CompletableSubject.create()
}
