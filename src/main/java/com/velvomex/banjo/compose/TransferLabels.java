/*
 * Supplies transfer-screen text as RichTextContent.TextContent2 values through the singleton
 * INSTANCE, in two styles. The sixteen numbered loaders each wrap their resource read in a replace
 * group with a fixed key and close it before returning, so the start and end calls stay paired.
 * The nine money movement accessors skip the group and read from R.string inside whatever group
 * the caller has open. Every method resolves text through the Composer passed in, so it must run
 * during composition; the methods hold no state and can be called in any order.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Text labels loaded from string resources.
 */
public final class TransferLabels {
    public static final int stable = 0;
    /**
     * Shared instance; the private constructor below stops any second one from being made.
     */
    public static final TransferLabels INSTANCE = new TransferLabels();

    public final RichTextContent.TextContent2 loadLabelOne(Composer composer, int i) {
        // The replace group keeps this read separate from the caller's own content; every key in
        // this class is distinct.
        composer.startReplaceGroup(-1471711589);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelOne, composer, 0));
        // endReplaceGroup runs only after the wrapper is built, so the read stays inside the
        // group.
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelTwo(Composer composer, int i) {
        // Same as loadLabelOne but for transferLabelTwo; the key differs, so the two groups never
        // clash when both are read in one composable.
        composer.startReplaceGroup(-663648981);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelTwo, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelThree(Composer composer, int i) {
        // The keys are fixed integers; what matters is that each stays the same between
        // compositions and differs from every other key.
        composer.startReplaceGroup(725122486);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelThree, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFour(Composer composer, int i) {
        // For example, reading labels Four and Five in one composable gives two sibling groups
        // with keys -1052341211 and -1798044227.
        composer.startReplaceGroup(-1052341211);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelFour, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFive(Composer composer, int i) {
        composer.startReplaceGroup(-1798044227);
        // Method and resource match by name: loadLabelFive reads transferLabelFive, and a
        // mismatched pair would show the wrong text.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelFive, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelSix(Composer composer, int i) {
        composer.startReplaceGroup(390552169);
        // The string id comes from StringResources, not from R.string as in the money movement
        // accessors below.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelSix, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelSeven(Composer composer, int i) {
        composer.startReplaceGroup(314397414);
        // Nothing is cached: each recomposition resolves the resource again and allocates a new
        // wrapper.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelSeven, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelEight(Composer composer, int i) {
        composer.startReplaceGroup(-23685857);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelEight, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelNine(Composer composer, int i) {
        composer.startReplaceGroup(631345051);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelNine, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelTen(Composer composer, int i) {
        composer.startReplaceGroup(-280166883);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelTen, composer, 0));
        // Any early return added above this line must end the group first.
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelEleven(Composer composer, int i) {
        composer.startReplaceGroup(-634094190);
        // Each loader reads exactly one resource and returns exactly one wrapper.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelEleven, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelTwelve(Composer composer, int i) {
        composer.startReplaceGroup(-434965108);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelTwelve, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelThirteen(Composer composer, int i) {
        composer.startReplaceGroup(1377332438);
        // Nothing is shared between loaders, so calling one never changes another's result.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelThirteen, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFourteen(Composer composer, int i) {
        composer.startReplaceGroup(739738057);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelFourteen, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelFifteen(Composer composer, int i) {
        // The returned wrapper carries only the resolved string.
        composer.startReplaceGroup(-1458382201);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelFifteen, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelSixteen(Composer composer, int i) {
        // Last numbered loader; the accessors that follow use a different pattern.
        composer.startReplaceGroup(198268534);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.transferLabelSixteen, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }

    // money: read by money movement v2's screens (placeholder strings)
    public final RichTextContent.TextContent2 sourceSheetTitle(Composer composer, int i) {
        // There is no replace group here, so the read goes straight into the caller's current
        // group rather than into one of its own.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_source_sheet_title, composer, 0));
    }
    public final RichTextContent.TextContent2 destinationSheetTitle(Composer composer, int i) {
        // Destination counterpart of sourceSheetTitle: the same direct read of a different
        // resource.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_destination_sheet_title, composer, 0));
    }
    public final RichTextContent.TextContent2 amountHint(Composer composer, int i) {
        // The resource ids here come from the R.string class directly.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_amount_hint, composer, 0));
    }
    public final RichTextContent.TextContent2 availabilityLabel(Composer composer, int i) {
        // Wraps plain text with no format arguments passed to the resource lookup.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_availability_label, composer, 0));
    }
    public final RichTextContent.TextContent2 destinationAccountTitle(Composer composer, int i) {
        // The destination and source account titles are separate resources, so each can be
        // translated on its own.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_destination_account_title, composer, 0));
    }
    public final RichTextContent.TextContent2 sourceAccountTitle(Composer composer, int i) {
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_source_account_title, composer, 0));
    }
    public final RichTextContent.TextContent2 totalReceivedLabel(Composer composer, int i) {
        // Returns the label only; no received total is computed here.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_total_received_label, composer, 0));
    }
    public final RichTextContent.TextContent2 transactionDateLabel(Composer composer, int i) {
        // Returns only the label text; no date value is formatted into it.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_transaction_date_label, composer, 0));
    }
    public final RichTextContent.TextContent2 transferFeeLabel(Composer composer, int i) {
        // Returns the fee label text only; no amount goes into this resource read.
        return new RichTextContent.TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_transfer_fee_label, composer, 0));
    }

    /**
     * Private so that INSTANCE stays the only object.
     */
    private TransferLabels() {
    }
}
