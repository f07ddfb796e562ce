package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.manager.compose.ComposeConfig;
import com.velvomex.banjo.types.compose.RichText;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextVariables;
import com.velvomex.banjo.types.compose.VariableData;
import com.velvomex.banjo.types.compose.VariableType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the rich text that carries the recommendations prompt variable.
 */
public abstract class RecommendationsPrompt {
    /**
     * Builds the recommendations prompt rich text during composition. The callback is null when
     * null was passed or when the default bit is set.
     */
    public static final RichTextContent createRecommendationsPrompt(CharSequence prompt, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(-833639618);

        // bit 2 of the default mask: no callback was passed
        if (($default & 2) != 0) {
            onValueChange = null;
        }

        Function1 callback = onValueChange;

        CharSequence charSequence = prompt;
        // Only null falls back to the literal text; an empty prompt is used as is. The fallback is
        // not read from string resources.
        if (prompt == null) {
            charSequence = "Get recommendations for your portfolio";
        }

        String convertedPrompt = ComposeConfig.INSTANCE.getConverter().convertComposed(charSequence, VariableType.string, $composer, 568);

        String template = StringResources_androidKt.stringResource(BanjoStrings.get_recommendations_text, $composer, 0);
        // The value is typed string both in the conversion and in the variable.
        RichText richText = new RichText(template, CollectionsKt.listOf(new VariableData(convertedPrompt, "getRecommendations", VariableType.string)), null, 4, null);

        RichTextContent input = RichTextVariables.buildVariableText(richText, callback, $composer, RichText.STABILITY | ($changed & 112), 0);

        $composer.endReplaceGroup();
        return input;
    }
}
