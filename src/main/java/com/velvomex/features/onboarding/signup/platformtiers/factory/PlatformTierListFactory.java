package com.velvomex.features.onboarding.signup.platformtiers.factory;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.CheckIconKt;
import com.velvomex.android.banjo.common.CommonStrings;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.FeatureRow;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds a new list of ten rows on every call, and looks the check icon up again for each row that
 * shows one.
 */
public final class PlatformTierListFactory {

    // The int before the trailing null is the Kotlin default-argument mask of omitted parameters.
    public final List<FeatureRow> createTiers() {
        // Masks as bit sums: 8 is bit 3 alone, so only the fourth argument takes its default; 60
        // (4+8+16+32) defaults the third to sixth; 56 (8+16+32) defaults the fourth to sixth.
        // FeatureTextRow calls pass all six values with no mask.
        return CollectionsKt.listOf(
                new FeatureRow.FeatureIconRow(CommonStrings.firstRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), null, true, Integer.valueOf(CommonStrings.firstRowNote), 8, null),
                new FeatureRow.FeatureTextRow(CommonStrings.secondRowTitle, true, CommonStrings.secondRowPrimaryText, CommonStrings.secondRowSecondaryText, true, CommonStrings.secondRowNote),
                new FeatureRow.FeatureIconRow(CommonStrings.thirdRowTitle, true, null, null, false, null, 60, null),
                new FeatureRow.FeatureIconRow(CommonStrings.fourthRowTitle, false, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), null, true, Integer.valueOf(CommonStrings.fourthRowNote), 8, null),
                new FeatureRow.FeatureIconRow(CommonStrings.fifthRowTitle, false, null, null, false, null, 60, null),
                new FeatureRow.FeatureIconRow(CommonStrings.sixthRowTitle, true, null, null, false, null, 56, null),
                new FeatureRow.FeatureIconRow(CommonStrings.seventhRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), null, false, null, 56, null),
                new FeatureRow.FeatureIconRow(CommonStrings.eighthRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), null, false, null, 56, null),
                new FeatureRow.FeatureIconRow(CommonStrings.ninthRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), null, false, null, 56, null),
                new FeatureRow.FeatureTextRow(CommonStrings.tenthRowTitle, false, CommonStrings.tenthRowPrimaryText, CommonStrings.tenthRowSecondaryText, true, CommonStrings.tenthRowNote));
    }
}
