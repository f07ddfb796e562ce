package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

/**
 * Label texts resolved from string resources.
 */
public final class TransactionLabels {
    /**
     * Single shared instance; the private constructor keeps it the only one, so all callers share
     * it.
     */
    public static final TransactionLabels INSTANCE = new TransactionLabels();

    private TransactionLabels() {}

    /**
     * The nine getters differ only in the resource read and the number passed to B. Each must be
     * called during composition, since stringResource needs the caller's composer. Each call
     * returns a new TextContent2 in the current locale.
     */
    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-669970772);

        // The lookup takes $composer, so it stays between the opening and closing composer calls.
        // The label is returned only after the closing call.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_one, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1854640141);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelThree(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-741796071);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_three, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFour(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1470213645);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_four, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFive(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-169272715);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_five, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSix(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-244989586);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_six, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSeven(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1790418823);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_seven, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelEight(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-300633923);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_eight, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelNine(Composer $composer, int $changed) {
        $composer.startReplaceGroup(376583119);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.transaction_label_nine, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }
}
