/*
 * Renders a chat screen from top to bottom: a message list that stacks from the bottom, an
 * optional snapping row of suggested-topic chips, an input field with a send button, and a
 * disclaimer with a link. AiChatContent owns both lazy list states and splits the caller's
 * contentPadding into start, top and end insets that each section applies itself. Messages go
 * through messageItems, which picks a rendering per message variant, and topics go through
 * suggestedTopicItems. Every tap is reported through the caller's callbacks. The caller must
 * change scrollKey to bring the newest message into view.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.getSend
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.chip.action.ChipAction
import com.velvomex.android.sds.compose.components.chip.action.ChipActionVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.field.standard.StandardField
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.richTextWithLinks
import com.velvomex.features.ai.chat.AiChatStyles
import com.velvomex.features.ai.chat.domain.model.ChatMessage
import com.velvomex.tokenexpress.compose.SdsTheme
import java.net.URL

@Composable
fun AiChatContent(
  value: String,
  onValueChange: (String) -> Unit,
  messages: List<ChatMessage>,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(),
  scrollKey: String = "",
  enabled: Boolean = true,
  suggestedTopics: List<String> = emptyList(),
  onSend: () -> Unit = ::noOp,
  onSuggestedTopicClick: (String) -> Unit = ::ignoreText,
  onLinkClick: (URL) -> Unit = ::ignoreUrl,
  onAgentLinkClick: (URL) -> Unit = ::ignoreLink,
) {
  // Start and end are resolved against the layout direction, so start is the left inset in
  // left-to-right layouts and the right inset in right-to-left ones.
  val layoutDirection = LocalLayoutDirection.current
  val paddingStart = contentPadding.calculateStartPadding(layoutDirection)
  val paddingTop = contentPadding.calculateTopPadding()
  val paddingEnd = contentPadding.calculateEndPadding(layoutDirection)

  val chatScrollState = rememberLazyListState()
  val topicsState = rememberLazyListState()

  val inputDescription = rememberAnnotatedText(stringResource(AiChatStyles.themeStyle6))
  val sendDescription = rememberAnnotatedText(stringResource(AiChatStyles.themeStyle7))

  // Keeps the newest message in view whenever the scroll key changes.
  LaunchedEffect(scrollKey) {
    // For 3 messages this scrolls to index 2. With no messages it scrolls to 0 instead of -1. The
    // effect restarts only when scrollKey changes, not when messages change, so the default ""
    // scrolls once on first composition.
    chatScrollState.scrollToItem((messages.size - 1).coerceAtLeast(0))
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // weight(1f) gives the list all height left over by the other sections. Arrangement.Bottom
    // keeps a short conversation directly above the input instead of at the top.
    LazyColumn(
      modifier =
        Modifier
          .weight(1f)
          .padding(start = paddingStart, top = paddingTop, end = paddingEnd),
      state = chatScrollState,
      verticalArrangement = Arrangement.Bottom,
    ) {
      messageItems(messages, onAgentLinkClick)
    }

    // With no topics the row is left out entirely and takes no vertical space.
    if (suggestedTopics.isNotEmpty()) {
      // The insets are list contentPadding rather than modifier padding, so chips can scroll under
      // the edges. The snap fling settles on chip boundaries.
      LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = SdsTheme.spatial.spacing.small),
        state = topicsState,
        contentPadding = PaddingValues(start = paddingStart, end = paddingEnd),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = rememberSnapFlingBehavior(topicsState),
      ) {
        suggestedTopicItems(suggestedTopics, onSuggestedTopicClick)
      }
    }

    Row(
      modifier = Modifier.fillMaxWidth().padding(start = paddingStart, end = paddingEnd),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
        // The field shows the send return key; sending goes through the send button beside it.
        StandardField(
          label = inputDescription,
          value = value,
          returnKey = ReturnKey.Send,
          onValueChange = onValueChange,
        )
      }
      Spacer(modifier = Modifier.width(8.dp))
      // enabled only affects this button; the field stays editable either way.
      ButtonIcon(
        icon = Assets.toIcon().getSend,
        contentDescription = sendDescription,
        size = ButtonIconSize.Standard,
        enabled = enabled,
        onClick = { onSend() },
      )
    }

    Spacer(modifier = Modifier.height(8.dp))

    val disclaimer =
      buildTypedContent {
        linkStyle { SdsTheme.typography.link }
        onUrlClick(onLinkClick)
      }
    // The disclaimer is aligned with the other sections' start and end insets and uses the legal
    // text style.
    renderText(
      text = disclaimer,
      textStyle = SdsTheme.typography.legalStandard,
      color = SdsTheme.colors.textSecondary,
      modifier = Modifier.padding(start = paddingStart, end = paddingEnd),
    )
  }
}

/**
 * These empty defaults let callers omit any callback; a tap on an unhandled element then does
 * nothing.
 */
private fun noOp() = Unit

private fun ignoreText(value: String) = Unit

private fun ignoreUrl(url: URL) = Unit

private fun ignoreLink(url: URL) = Unit

/**
 * Ids must be unique within the list, because lazy lists reject a repeated key.
 */
private fun messageKey(message: ChatMessage): Any = message.id

/**
 * The topic text; the items prefix it with the index, so two identical topics do not collide.
 */
private fun topicKey(topic: String): Any = topic

private fun LazyListScope.messageItems(
  messages: List<ChatMessage>,
  onAgentLinkClick: (URL) -> Unit,
) {
  // The key and the content both index into the same captured list, so they always see the same
  // message.
  items(
    count = messages.size,
    key = { index -> messageKey(messages[index]) },
    contentType = { null },
  ) { index ->
    val message = messages[index]
    // A DataMessage also passes its data as the content key and routes link taps to
    // onAgentLinkClick. A TextMessage is shown as plain text without link handling.
    when (message) {
      is ChatMessage.DataMessage ->
        Box(
          modifier = Modifier.padding(bottom = SdsTheme.spatial.spacing.small),
          contentAlignment = Alignment.CenterStart,
        ) {
          ChatText(
            text = rememberAnnotatedText(message.text),
            contentKey = message.data,
            onUrlClick = onAgentLinkClick,
          )
        }
      is ChatMessage.TextMessage ->
        Box(
          modifier = Modifier.padding(bottom = SdsTheme.spatial.spacing.small),
          contentAlignment = Alignment.CenterStart,
        ) {
          ChatComposables.ChatText(text = rememberAnnotatedText(message.text))
        }
    }
  }
}

private fun LazyListScope.suggestedTopicItems(
  topics: List<String>,
  onSuggestedTopicClick: (String) -> Unit,
) {
  // For topics ["Rates", "Rates"] the keys are "0:Rates" and "1:Rates". A topic's key therefore
  // changes when it moves to another position.
  items(
    count = topics.size,
    key = { index -> "$index:${topicKey(topics[index])}" },
    contentType = { null },
  ) { index ->
    val topic = topics[index]
    // The callback receives the topic's text, not its index.
    ChipAction(
      text = rememberAnnotatedText(topic),
      variant = ChipActionVariant.Outline,
      onClick = { onSuggestedTopicClick(topic) },
    )
  }
}

/**
 * Builds the disclaimer from four string resources with a single link, then applies the caller's
 * builder to that result. URL(...) throws MalformedURLException if the resource is not a valid
 * absolute URL, and this happens during composition.
 */
@Composable
fun buildTypedContent(
  builder: LinkBuilder.() -> Unit,
): RichTextContent {
  val disclaimerText = stringResource(AiChatStyles.themeStyle1)
  val linkText = stringResource(AiChatStyles.themeStyle3)
  val linkUrl = stringResource(AiChatStyles.themeStyle4)
  val linkDeeplink = stringResource(AiChatStyles.themeStyle2)
  // The link carries its visible text, the deeplink string and the parsed URL. Link taps in
  // AiChatContent reach onLinkClick through onUrlClick.
  return RichText(
    text = disclaimerText,
    links = listOf(LinkData(linkText, linkDeeplink, URL(linkUrl))),
  ).richTextWithLinks(builder)
}
