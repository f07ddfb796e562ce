package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildRichText
import java.net.URL

/**
 * This text carries both a variable and a link. So it goes through buildRichText rather than
 * buildVariableText or richTextWithLinks, which each take only one kind.
 */
@Composable
fun insuranceTermsAndConditions(
    citation: CharSequence,
    updateArguments: (RichTextBuilder.() -> Unit)? = null,
): RichTextContent {
    // The citation is converted as a string under key "citation". The link's URL() constructor
    // throws MalformedURLException if the literal becomes invalid.
    val richText = RichText(
        text = stringResource(StringResources.insuranceTermsAndConditions),
        variables = listOf(
            VariableData(
                formattedString = ComposeConfig.converter.convertComposed(
                    citation,
                    VariableType.string
                ),
                type = VariableType.string,
                key = "citation"
            )
        ),
        links = listOf(
            LinkData(
                formattedString = "Terms and Conditions",
                key = "disclosureAvibraTermsAndConditions",
                url = URL("https://disclosures.example/group-life-insurance-041521/")
            )
        )
    )

    return richText.buildRichText(updateArguments)
}
