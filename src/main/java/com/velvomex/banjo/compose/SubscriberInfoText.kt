/*
 * Fills the subscriber info template with a tier name and a join year. The tier is converted as a
 * string and the year as dateYear when present, and the JvmName sets the Java class
 * SubscriberInfoText.
 */
@file:JvmName("SubscriberInfoText")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

@Composable
public fun subscriberInfoText(subscriptionTier: CharSequence?, customerJoinYear: LocalDate?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null tier becomes the fixed text "Example subscriber".
    val tierValue = ComposeConfig.converter.convertComposed(subscriptionTier ?: "Example subscriber", VariableType.string)
    // customerJoinYear is a whole LocalDate but is converted with type dateYear, and a null date
    // sends "----" as a string instead.
    val yearValue = ComposeConfig.converter.convertComposed(customerJoinYear ?: "----", if (customerJoinYear != null) VariableType.dateYear else VariableType.string)
    // The two entries use the keys subscriptionTier and customerJoinYear, which must match the
    // template's placeholders.
    return RichText(
        stringResource(StringResources.SubscriberInfoText_TextB_R),
        listOf(VariableData(tierValue, "subscriptionTier", VariableType.string), VariableData(yearValue, "customerJoinYear", VariableType.dateYear)),
    ).buildVariableText(onLinkClick)
}
