/*
 * Builds the partition-creation disclosure text, turning the link phrase inside the full text into
 * a clickable span that passes the agreement address to the caller.
 */
package com.velvomex.features.checking.partitions.ui.factory

import android.content.res.Resources
import com.velvomex.configuration.ConfigKeys
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.utils.span.SpanUtils
import java.net.URI

internal class CreatePartitionDisclosureFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils
) {

    fun createDisclosure(
        agreementListener: (URI) -> Unit
    ): CharSequence {
        val fullText: String = resources.getString(StringResources.disclosureText)
        val clickableText: String = resources.getString(StringResources.disclosureLinkText)
        // Parsed with java.net.URI on each call, which throws URISyntaxException for a malformed
        // string; the click lambda captures this single instance.
        val agreementUrl = URI(resources.getString(ConfigKeys.partitionAgreementUrl))
        return spanUtils.clickSubstring(
            input = fullText,
            clickableSubstring = clickableText,
            spanClickListener = {
                agreementListener(agreementUrl)
            }
        )
    }
}
