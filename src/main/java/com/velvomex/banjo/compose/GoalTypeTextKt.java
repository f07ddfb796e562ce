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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class GoalTypeTextKt {
    /**
     * goalType may be null. The converter then gets an empty string, so it never receives null.
     */
    public static final RichTextContent goalTypeText(CharSequence goalType, Function1 onLinkClick, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(623181842);
        // Bit 2 of defaults means onLinkClick was not passed.
        Function1 linkClick = (defaults & 2) != 0 ? null : onLinkClick;
        VariableConverter converter = ComposeConfig.INSTANCE.getConverter();
        CharSequence value = goalType == null ? "" : goalType;
        VariableType string = VariableType.string;
        // The converter flags are the fixed constant 568; no bits of changed reach this call.
        String formattedVar1 = converter.convertComposed(value, string, composer, 568);
        String string1 = StringResources_androidKt.stringResource(StringResources.goalTypeText, composer, 0);
        // Only bits 0x70 of changed are forwarded. For example, changed = 0x7f passes 0x70 along
        // with RichText.$stable.
        RichTextContent content = RichTextVariables.buildVariableText(new RichText(string1,
                CollectionsKt.listOf(new VariableData(formattedVar1, "goalType", string)), null, 4, null), linkClick,
                composer, RichText.$stable | changed & 0x70, 0);
        composer.endReplaceGroup();
        return content;
    }
}
