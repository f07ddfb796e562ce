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

import java.time.LocalDate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the rich text that carries the cancel date variable.
 */
public abstract class CancelDateInput {
    /**
     * Builds the cancel date rich text during composition. The callback may be null, either
     * because null was passed or because the mask check below cleared it.
     */
    public static final RichTextContent createCancelDateField(LocalDate date, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(-1530575514);

        // bit 2 of the default mask: no callback was passed
        if (($default & 2) != 0) {
            onValueChange = null;
        }

        Function1 callback = onValueChange;

        // a missing date is converted as an empty string
        String convertedDate = ComposeConfig.INSTANCE.getConverter().convertComposed(date == null ? "" : date, date != null ? VariableType.dateMedium : VariableType.string, $composer, 520);

        // The template comes from cancel_date_text in the current locale.
        String template = StringResources_androidKt.stringResource(BanjoStrings.cancel_date_text, $composer, 0);

        // The variable is always typed dateMedium, even when the date was null and the value was
        // converted as a string.
        RichText richDate = new RichText(template, CollectionsKt.listOf(new VariableData(convertedDate, "cancelDate", VariableType.dateMedium)), null, 4, null);

        RichTextContent input = RichTextVariables.buildVariableText(richDate, callback, $composer, RichText.STABILITY | ($changed & 112), 0);

        $composer.endReplaceGroup();
        return input;
    }
}
