/*
 * Turns the amount string resources into TextContent2 values and builds the transaction limit text
 * by delegating to TransactionLimitText. Every method brackets its work in a replace group on the
 * caller's Composer, so calls must come from composition. createAmountField also remaps Compose's
 * change mask before forwarding its three arguments.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

import kotlin.jvm.functions.Function1;

/**
 * Label texts resolved from string resources, plus the transaction limit text.
 */
public final class AmountLabels {
    /**
     * The only instance; the constructor is private.
     */
    public static final AmountLabels INSTANCE = new AmountLabels();

    private AmountLabels() {}

    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1027709487);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_one, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1398269577);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    /**
     * Returns whatever RichTextContent transactionLimitText builds from the cap amount, the
     * remaining cap text and the optional change callback; $default marks which trailing arguments
     * the caller omitted.
     */
    public final RichTextContent createAmountField(Float transactionCapAmount, CharSequence remainingTransactionCap, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(110880750);

        // bit 3 of the default mask: no callback was passed
        if (($default & 4) != 0) {
            onValueChange = null;
        }

        // After the default check, callback is null whenever the caller omitted the third
        // argument, and that null is forwarded as is.
        Function1 callback = onValueChange;

        // The forwarded change mask keeps the caller's bits for the first argument (mask 14) and
        // the third argument (mask 896), and puts the constant 64 in the second argument's slot.
        // For example, a caller mask of 1022 becomes 14 | 64 | 896 = 974. The trailing 0 marks no
        // argument as defaulted, since all three are passed.
        RichTextContent limit = TransactionLimitText.transactionLimitText(transactionCapAmount, remainingTransactionCap, callback, $composer, ($changed & 14) | 64 | ($changed & 896), 0);

        // The group ends only after transactionLimitText returns, so any groups the delegate opens
        // nest inside this one.
        $composer.endReplaceGroup();
        return limit;
    }

    public final TextContent2 getLabelFour(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1138089458);
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_four, $composer, 0));
        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFive(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1258644839);
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_five, $composer, 0));
        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSix(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1684694864);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_six, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSeven(Composer $composer, int $changed) {
        $composer.startReplaceGroup(61064723);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.amount_label_seven, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }
}
