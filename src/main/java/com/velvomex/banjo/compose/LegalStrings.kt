/*
 * Builds legal texts while composing. The two SMS consents pair a string resource with a single
 * LinkData and hand the caller's LinkBuilder to richTextWithLinks, which returns the linked
 * content. The KYC and manual review texts are plain TextContent wrappers of their resources.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.richTextWithLinks
import java.net.URL

/**
 * Legal texts. The SMS consents carry one link each; [builder] styles it and takes its clicks.
 */
public object LegalStrings {
  /**
   * A new java.net.URL is built on each call. Its constructor throws MalformedURLException for an
   * invalid string, so each literal passed to it must stay well formed.
   */
  @Composable
  public fun VerifySMS(builder: LinkBuilder.() -> Unit): RichTextContent = RichText(
    text = stringResource(R.string.legal_verify_sms),
    links = listOf(LinkData("Privacy Policy", "privacyPolicy", URL("https://www.invest-app.example/theprivacypolicy"))),
  ).richTextWithLinks(builder)

  @Composable
  public fun OptInMarketingSMS(builder: LinkBuilder.() -> Unit): RichTextContent = RichText(
    text = stringResource(R.string.legal_opt_in_marketing_sms),
    links = listOf(
      LinkData("Terms and Conditions", "disclosureStashMessagingTerms", URL("https://lp.brokerage.example/disclosures/messaging-terms-conditions/")),
    ),
  ).richTextWithLinks(builder)

  @Composable
  public fun kycCheckAuthorizationPoints(): RichTextContent.TextContent =
    RichTextContent.TextContent(text = stringResource(R.string.legal_kyc_check_authorization_points))

  @Composable
  public fun kycRetentionEncryptionPoints(): RichTextContent.TextContent =
    RichTextContent.TextContent(text = stringResource(R.string.legal_kyc_retention_encryption_points))

  /**
   * The manual review body and footer live here, while the title lives in
   * IdentityStrings.manualReviewTitle.
   */
  @Composable
  public fun manualReviewBody(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.manual_review_body))

  @Composable
  public fun manualReviewFooter(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.manual_review_footer))
}
