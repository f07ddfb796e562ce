package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.manager.compose.converters.VariableConverter;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import java.time.LocalDate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Fills the subscriber template with a tier name and a join year. Each has its own fallback text
 * when null.
 */
public abstract class SubscriberInfoText {
    public static final RichTextContent subscriberInfoText(CharSequence subscriptionTier, LocalDate customerJoinYear,
            Function1 onLinkClick, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(2064804301);
        // Bit 4 of defaults means onLinkClick was not supplied
        Function1 linkClick = (defaults & 4) != 0 ? null : onLinkClick;
        ComposeConfig config = ComposeConfig.INSTANCE;
        VariableConverter converter = config.getConverter();
        // A null tier falls back to fixed sample text and is always converted as a string.
        CharSequence tier = subscriptionTier == null ? "Example subscriber" : subscriptionTier;
        VariableType string = VariableType.string;
        String tierValue = converter.convertComposed(tier, string, composer, 568);
        // A null date becomes "----" as plain text. Otherwise only the year format, dateYear, is
        // applied.
        String yearValue = config.getConverter().convertComposed(customerJoinYear == null ? "----" : customerJoinYear,
                customerJoinYear != null ? VariableType.dateYear : string, composer, 520);
        String template = StringResources_androidKt.stringResource(StringResources.SubscriberInfoText_TextB_R, composer, 0);
        // The year variable keeps its dateYear tag even when it holds "----". onLinkClick is the
        // third parameter (bits 7–9), so shifting right by 3 puts its change state in slot 2:
        // 0x380 >> 3 = 0x70.
        RichTextContent text = RichTextVariables.buildVariableText(new RichText(template,
                CollectionsKt.listOf(new VariableData[]{new VariableData(tierValue,
                "subscriptionTier", string),
                new VariableData(yearValue, "customerJoinYear", VariableType.dateYear)}), null, 4, null),
                linkClick, composer, RichText.$stable | changed >> 3 & 0x70, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
