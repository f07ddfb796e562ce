/*
 * Holds one BehaviorSubject of account lists, which replays the latest list it received to each
 * new subscriber.
 */
package com.velvomex.features.invest.tips.ui.mvp.model

import com.velvomex.internal.models.StashAccount2
import io.reactivex.subjects.BehaviorSubject

internal class SubjectHolder {
    val subject: BehaviorSubject<List<StashAccount2>> = BehaviorSubject.create()
}
