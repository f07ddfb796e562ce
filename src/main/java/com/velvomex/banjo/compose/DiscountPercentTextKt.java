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

public abstract class DiscountPercentTextKt {
    /**
     * discountPercent may be null. Unlike the fee texts, the converter flags here are the fixed
     * 520 rather than bits taken from changed.
     */
    public static final RichTextContent discountPercentText(Integer discountPercent, Function1 onLinkClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1427187844);
        // Bit 2 of defaults means onLinkClick was not passed.
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        // A missing percent is shown as a plain placeholder string.
        String formattedVar1 = ComposeConfig.INSTANCE.getConverter()
                .convertComposed(discountPercent == null ? "--%" : discountPercent,
                discountPercent != null ? VariableType.percentShort : VariableType.string, composer, 520);
        String string1 = StringResources_androidKt.stringResource(StringResources.discountPercentText, composer, 0);
        // Only bits 0x70 of changed are forwarded. For example, changed = 0x35 passes 0x30 along
        // with RichText.$stable.
        RichTextContent content = RichTextVariables.buildVariableText(new RichText(string1,
                CollectionsKt.listOf(new VariableData(formattedVar1, "discountPercent", VariableType.percentShort)),
                null, 4, null), linkClick, composer, RichText.$stable | changed & 0x70, 0);
        composer.endReplaceGroup();
        return content;
    }
}
