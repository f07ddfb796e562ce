/*
 * Converts each agreement body element from the scribe client model into the matching domain
 * agreement element, copying its fields one to one. The when has no else branch, so a new client
 * variant stops compilation until it is mapped here.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.client.scribe.model.esig.AgreementBody
import com.velvomex.features.disputes.domain.esig.AgreementElement

class AgreementSectionMapper {

    fun toDomain(clientModel: AgreementBody): AgreementElement = when (clientModel) {
        is AgreementBody.BulletedList -> AgreementElement.BulletedList(
            items = clientModel.items,
            bulleted = clientModel.bulleted,
        )

        is AgreementBody.Heading -> AgreementElement.Heading(
            text = clientModel.text,
        )

        is AgreementBody.HeadingValue -> AgreementElement.HeadingValue(
            heading = clientModel.heading,
            value = clientModel.value,
        )

        is AgreementBody.Paragraph -> AgreementElement.Paragraph(
            text = clientModel.text,
            bold = clientModel.bold,
        )

        is AgreementBody.HeadingDateValue -> AgreementElement.HeadingDateValue(
            heading = clientModel.heading,
            value = clientModel.value,
        )

        // An empty body carries no content, so it becomes a spacer element instead of being
        // dropped.
        AgreementBody.EmptyBody -> AgreementElement.Spacer
    }
}
