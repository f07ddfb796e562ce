/*
 * Builds the domain DisputeAgreement from the form nested in a scribe agreement response: title
 * and agreement text are copied, and each section is converted in order by the section mapper.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.esig.DisputeAgreement
import com.velvomex.client.scribe.model.esig.DisputeAgreementResponse as ClientDisputeAgreementResponse

class DisputeAgreementResponseMapper(
    private val agreementSectionMapper: AgreementSectionMapper,
) {
    fun map(
        clientModel: ClientDisputeAgreementResponse,
    ): DisputeAgreement = DisputeAgreement(
        title = clientModel.form.title,
        sections = clientModel.form.sections.map { agreementSectionMapper.toDomain(it) },
        agreement = clientModel.form.agreement,
    )
}
