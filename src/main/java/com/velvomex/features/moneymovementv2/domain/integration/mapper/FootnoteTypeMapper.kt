/*
 * Converts the transfer-router footnote type into the domain FootnoteType, one constant for each
 * constant.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.FootnoteType
import com.velvomex.client.transferrouter.model.FootnoteType as TransferFootnoteType

internal class FootnoteTypeMapper {

    fun toDomain(model: TransferFootnoteType): FootnoteType =
        when (model) {
            TransferFootnoteType.RAW -> FootnoteType.RAW
            TransferFootnoteType.LINK -> FootnoteType.LINK
            // UNKNOWN is kept as a real value here, while FundTypeMapper turns its UNKNOWN into
            // null.
            TransferFootnoteType.UNKNOWN -> FootnoteType.UNKNOWN
        }
}
