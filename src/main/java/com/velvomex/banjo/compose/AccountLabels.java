/*
 * Turns seven account string resources into TextContent2 values for Compose screens, with one
 * getter per resource. Each getter opens a replace group on the caller's Composer, resolves its
 * string with stringResource inside that group, closes the group and returns the wrapped text. So
 * every call must happen during composition, and each start/end pair must stay balanced.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

/**
 * Label texts resolved from string resources.
 */
public final class AccountLabels {
    /**
     * The sole instance, since the constructor is private; callers reach the getters through it.
     */
    public static final AccountLabels INSTANCE = new AccountLabels();

    private AccountLabels() {}

    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        // The key is a fixed constant that differs for each getter here. On later recompositions
        // the composer compares it with the key recorded at this slot.
        $composer.startReplaceGroup(-443326062);

        // The 0 is stringResource's own change mask. The string is read from the composition's
        // current resources each time this runs, not cached here.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_one, $composer, 0));

        // Closing the group before returning keeps the composer's group stack balanced; returning
        // earlier would leave this group open.
        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1095231028);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelThree(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-490635);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_three, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFour(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1718741571);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_four, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFive(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1268577332);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_five, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSix(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-2067762827);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_six, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSeven(Composer $composer, int $changed) {
        $composer.startReplaceGroup(950276790);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.account_label_seven, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }
}
