/*
 * Gathers labels that each come from one string resource into a single object, so screens ask for
 * a label by member name rather than by resource ID. Each member reads its string with
 * stringResource when called or read and wraps it in RichTextContent.TextContent. It keeps no
 * state, so a locale or configuration change is picked up on the next composition. Two members
 * instead take a citation and an optional builder and hand both to separate builder functions,
 * returning the wider RichTextContent type. Every member must be used from composable code.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * Members mix two call styles: functions such as firstText() and properties with composable
 * getters such as tooltipIntro. Switching a member between the two styles changes every call site.
 */
public object ResourceLabels {
  /**
   * StringResources supplies Int resource IDs here, since stringResource takes an ID; the later
   * members pass R.string IDs directly.
   */
  @Composable
  public fun firstText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsFirstText))

  @Composable
  public fun secondText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsSecondText))

  @Composable
  public fun thirdText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsThirdText))

  @Composable
  public fun fourthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsFourthText))

  @Composable
  public fun fifthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsFifthText))

  @Composable
  public fun sixthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsSixthText))

  /**
   * Passes citation and builder through unchanged. The result is typed RichTextContent, not
   * TextContent, so callers cannot treat it as plain text.
   */
  @Composable
  public fun citationNotice(citation: CharSequence, builder: (RichTextVariables.() -> Unit)? = null):
      RichTextContent = buildCitationNotice(citation, builder)

  /**
   * Same pass-through as citationNotice, but to buildCitationHelper.
   */
  @Composable
  public fun citationHelper(citation: CharSequence, builder: (RichTextVariables.() -> Unit)? = null):
      RichTextContent = buildCitationHelper(citation, builder)

  @Composable
  public fun ninthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsNinthText))

  @Composable
  public fun tenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsTenthText))

  @Composable
  public fun eleventhText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsEleventhText))

  @Composable
  public fun twelfthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsTwelfthText))

  @Composable
  public fun thirteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsThirteenthText))

  @Composable
  public fun fourteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsFourteenthText))

  @Composable
  public fun fifteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsFifteenthText))

  @Composable
  public fun sixteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsSixteenthText))

  @Composable
  public fun seventeenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsSeventeenthText))

  @Composable
  public fun eighteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsEighteenthText))

  @Composable
  public fun nineteenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsNineteenthText))

  /**
   * The ordinal functions down to here share one shape, so a new one needs its own StringResources
   * entry plus a function written like these.
   */
  @Composable
  public fun twentiethText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.resourceLabelsTwentiethText))

  // automations: the goal target date tooltip's texts
  public val tooltipIntro: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_intro))
  /**
   * Each of these getters runs on every read, so nothing is cached. The R class is written with
   * its full package because this file imports only StringResources.
   */
  public val firstSectionTitle: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_first_title))
  public val firstSectionLineOne: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_first_one))
  public val firstSectionLineTwo: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_first_two))
  public val secondSectionTitle: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_second_title))
  /**
   * The tooltip strings come in title-and-two-line groups, each line read by its own property.
   */
  public val secondSectionLineOne: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_second_one))
  public val secondSectionLineTwo: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_second_two))
  public val thirdSectionTitle: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_third_title))
  public val thirdSectionLineOne: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_third_one))
  /**
   * This ends the tooltip group. footnote below is a function again, so it is called as
   * footnote(), unlike the properties above.
   */
  public val thirdSectionLineTwo: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_tooltip_third_two))
  // money: the footnote of the routing- and account-number help screen (placeholder string)
  @Composable
  public fun footnote(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.bank_link_numbers_footnote))
}
