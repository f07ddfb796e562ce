/*
 * Builds the Stock-Back terms text. The stockBackTerms template is read from resources and given
 * one link keyed "stockBackTandC", whose label and target are literals here; richTextWithLinks
 * then applies the caller's builder.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextLinks
import com.velvomex.banjo.types.compose.richTextWithLinks
import java.net.URL

/**
 * builder is required here, unlike the optional builders of the variable texts.
 */
@Composable
public fun stockBackTerms(builder: RichTextLinks.() -> Unit): RichTextContent {
  val temp0_resource: String = stringResource(StringResources.stockBackTerms)
  return richTextWithLinks(RichText(temp0_resource, links = listOf(LinkData("Learn more about Stock-Back\u00AE Card benefits", "stockBackTandC", URL("https://lp.example/stock-back-rewards-terms-and-conditions/")))), builder)
}
