/*
 * Holds one PublishSubject of CardDetailsState, created once for each holder instance.
 */
package com.velvomex.features.invest.card.ui.mvp.model

import io.reactivex.subjects.PublishSubject

class CardEventSubjectHolder {
    val subject: PublishSubject<CardDetailsState> = PublishSubject.create()
}
