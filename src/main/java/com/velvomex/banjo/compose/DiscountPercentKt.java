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

/**
 * Placeholder variables : discountPercent
 */
public abstract class DiscountPercentKt {
    /**
     * Builds the discount text with one variable, discountPercent. A null charSequence shows "--%"
     * in place of a converted value.
     */
    public static final RichTextContent discountPercent(CharSequence charSequence, Function1 function1, Composer composer, int i, int i2) {
        composer.startReplaceGroup(273248468);
        // Bit value 2 of i2 marks function1, the second parameter, as not supplied, so whatever
        // was passed is dropped for null.
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        // The converter is read from ComposeConfig on every call, so replacing it there affects
        // the next call.
        VariableConverter converter = ComposeConfig.INSTANCE.getConverter();

        String resolved2 = converter.convertComposed(charSequence == null ? "--%" : charSequence, VariableType.string, composer, 568);
        String resolved = StringResources_androidKt.stringResource(StringResources.discountPercentText, composer, 0);
        // i & 112 keeps bits 4 to 6 of i, the flag bits for function1 as second argument; e.g. i =
        // 400 passes 16.
        RichTextContent buildVariableText = RichTextVariables.buildVariableText(new RichText(resolved, CollectionsKt.listOf(new VariableData(resolved2, "discountPercent", VariableType.string)), null, 4, null), function1, composer, RichText.stable | (i & 112), 0);
        composer.endReplaceGroup();
        return buildVariableText;
    }
}
