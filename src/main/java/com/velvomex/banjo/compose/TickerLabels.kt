/*
 * Collects ticker-related labels and button descriptions as composable members of one object, each
 * reading a string resource and wrapping it in RichTextContent.TextContent on every call or read.
 * investmentTickerLabel is the only member that formats a value; it forwards to
 * investmentTickerText in this package. Resource IDs come either from StringResources or from
 * R.string. R is reached both through the import and by its full package name, and both name the
 * same class.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * Holds no state; every label is rebuilt from resources at each use, so it follows locale changes
 * on recomposition.
 */
public object TickerLabels {
  @Composable
  public fun firstText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsFirstText))

  @Composable
  public fun secondText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsSecondText))

  @Composable
  public fun thirdText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsThirdText))

  @Composable
  public fun fourthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsFourthText))

  @Composable
  public fun fifthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsFifthText))

  /**
   * Pure forwarding. Changing investmentTickerText's template or key changes this label too, and
   * the builder, if any, reaches buildVariableText unchanged.
   */
  @Composable
  public fun investmentTickerLabel(
    investmentTicker: CharSequence,
    builder: (RichTextVariables.() -> Unit)? = null,
  ): RichTextContent = investmentTickerText(investmentTicker, builder)

  @Composable
  public fun seventhText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsSeventhText))

  @Composable
  public fun eighthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsEighthText))

  @Composable
  public fun ninthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsNinthText))

  @Composable
  public fun tenthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsTenthText))

  @Composable
  public fun eleventhText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsEleventhText))

  /**
   * twelfthText is the last member backed by StringResources; the members after it read R.string
   * IDs.
   */
  @Composable
  public fun twelfthText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(StringResources.tickerLabelsTwelfthText))

  /** The alt text of a toolbar's back button. */
  public val backLabel: RichTextContent.TextContent
    /**
     * A composable getter can only be read from composition, and it looks the string up on each
     * read rather than storing it.
     */
    @Composable get() = RichTextContent.TextContent(stringResource(R.string.back_label))

  /** The alt text of the goals home's create-goal button. */
  public val label: RichTextContent.TextContent
    /**
     * Follows the same pattern as backLabel, reading ticker_labels_label.
     */
    @Composable get() = RichTextContent.TextContent(stringResource(R.string.ticker_labels_label))

  /** The alt text of ToolbarWithCancel's navigation button. */
  @Composable
  public fun labelA0(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(R.string.label_a0))

  /** The alt text of TextEntryXL's show/hide button. */
  @Composable
  public fun labelL0(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(R.string.label_l0))

  /** The alt text of the search button SpatialScheme builds. */
  @Composable
  public fun iconButtonLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(R.string.icon_button_label))

  // automations: the goal details' toolbar and edit button descriptions
  public val edit: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_edit_description))
  /**
   * These properties spell out the R class with its full package, which resolves to the same R
   * imported at the top of the file.
   */
  public val optionsMenuDescription: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_options_menu))
  public val aiChatDescription: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(text = stringResource(com.velvomex.android.banjo.compose.R.string.goal_ai_chat))

  // money: the info button of money movement v2's header rows (placeholder string)
  @Composable
  public fun infoButtonLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_info_button))

  // money: the close button of money movement v2's sheets (placeholder string)
  @Composable
  public fun closeLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_close))

  // home: the dismiss button of the feed's notification tiles (placeholder string)
  public val dismissLabel: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(com.velvomex.android.banjo.compose.R.string.home_notification_dismiss))
}
