package com.velvomex.features.invest.tips.ui.mvp.model

import com.velvomex.router.domain.model.TipOrigin
import io.reactivex.subjects.a

/**
 * Each holder creates its own subject, so two holders never share emissions.
 */
internal class SubjectHolder {
    val subject: a<TipOrigin> = a.create()
}
