package com.velvomex.features.invest.tips.ui.mvp.model

import com.velvomex.internal.models.StashAccount2
import io.reactivex.subjects.a

/**
 * Each holder creates its own subject, so two holders never share emissions.
 */
internal class SubjectHolder {
    val subject: a<List<StashAccount2>> = a.create()
}
