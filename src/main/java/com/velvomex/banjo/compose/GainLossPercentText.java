package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fills the gain/loss template with one formatted percentage. When no value is given, a
 * placeholder is shown instead.
 */
public abstract class GainLossPercentText {
    public static final RichTextContent gainLossPercentText(Float gainLossPercent, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1488778339);
        // Bit 2 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A null percentage becomes the literal "--.--%", converted as plain text rather than as
        // percentChangeLong.
        String value = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(gainLossPercent == null ? "--.--%" : gainLossPercent,
                gainLossPercent != null ? VariableType.percentChangeLong : VariableType.string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.GainLossPercentText_TextB_R, composer, 0);
        // The variable keeps the percentChangeLong tag even when it holds the placeholder. changed
        // & 0x70 (bits 4–6) carries onLinkClick's change state into buildVariableText's second
        // slot.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData(value, "gainLossPercent",
                VariableType.percentChangeLong)), null, 4, null), linkClick, composer,
                RichText.$stable | changed & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
