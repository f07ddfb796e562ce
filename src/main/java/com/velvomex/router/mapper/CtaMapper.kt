/*
 * Copies title and action from the API Cta into the domain Cta.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.common.Cta as CtaApi
import com.velvomex.router.domain.model.Cta

class CtaMapper {
    fun toDomain(apiModel: CtaApi): Cta = Cta(
        title = apiModel.title,
        action = apiModel.action,
    )
}
