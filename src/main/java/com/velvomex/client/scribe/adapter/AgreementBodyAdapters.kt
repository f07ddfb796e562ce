package com.velvomex.client.scribe.adapter

import com.velvomex.client.scribe.model.esig.AgreementBody

abstract class AgreementBodyAdapters {
    companion object {
        /**
         * Builds a new adapter on each call; ScribeMoshiFactory adds the result to its builder.
         * Label strings must stay unique per subtype.
         */
        fun createAgreementBodyAdapter() =
            com.velvomex.moshi.adapter.common.a.h.a(AgreementBody::class.java, "type", "data")
                .c(AgreementBody.Heading::class.java, "heading")
                .c(AgreementBody.HeadingValue::class.java, "headingValue")
                .c(AgreementBody.BulletedList::class.java, "list")
                .c(AgreementBody.Paragraph::class.java, "paragraph")
                .c(AgreementBody.HeadingDateValue::class.java, "headingDateValue")
                .b(AgreementBody.EmptyBody)
    }
}
