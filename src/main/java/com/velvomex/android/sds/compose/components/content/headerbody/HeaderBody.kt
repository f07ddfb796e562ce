package com.velvomex.android.sds.compose.components.content.headerbody

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * SDS Compose [HeaderBody] component
 *
 * A generic content component for showing a header and optional body text block.
 *
 * @param header The [TextContent2] header content to display.
 * @param body The [TextContent2] **optional** body content to display.
 */
@Composable
fun HeaderBody(
    header: TextContent2,
    body: TextContent2?,
) {
    // The column fills the available width, so the header and body start at the same edge.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = header,
            style = AppTheme.typography.header,
            color = AppTheme.colors.contentPrimary
        )
        // With a null body, neither the gap nor the body text is drawn, so there is no trailing
        // space under the header.
        body?.run {
            Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.headerBodyGap))
            Text(
                text = this,
                style = AppTheme.typography.body,
                color = AppTheme.colors.contentSecondary
            )
        }
    }
}
