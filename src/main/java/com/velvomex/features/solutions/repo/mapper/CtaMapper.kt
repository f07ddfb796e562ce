/*
 * Copies a client Cta's title and action into a domain Cta2 one to one, with no checks or
 * defaults.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.Cta
import com.velvomex.features.solutions.repo.domain.model.Cta2

internal class CtaMapper {

    fun map(clientModel: Cta): Cta2 =
        Cta2(
            title = clientModel.title,
            action = clientModel.action
        )
}
