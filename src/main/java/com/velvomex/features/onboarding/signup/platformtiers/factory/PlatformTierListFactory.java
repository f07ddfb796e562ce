/*
 * Builds the fixed ten-row feature comparison list as FeatureRow values, eight icon rows and two
 * text rows. Every title, text and note comes from CommonStrings, and every icon is the check icon
 * from the shared asset set. createTiers keeps no state, so each call builds and returns a fresh
 * list in the order written.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.CheckIconKt;
import com.velvomex.android.banjo.common.CommonStrings;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.FeatureRow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlatformTierListFactory {

    /**
     * Row by row, the second icon of every icon row is the check, and the first icon is null only
     * in rows three, five and six. The boolean after the icons or texts is true in rows one, two,
     * four and ten, and those are the only rows given a note; every other row passes null. Icon
     * row notes are boxed with Integer.valueOf because that argument also accepts null, while text
     * rows pass the CommonStrings note directly.
     */
    public final List<FeatureRow> createTiers() {
        // Arguments a Kotlin caller would leave out are passed as their defaults: the check icon
        // for the StashPlus column, no cite and no cite text.
        return CollectionsKt.listOf(
                new FeatureRow.FeatureIconRow(CommonStrings.firstRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), true, Integer.valueOf(CommonStrings.firstRowNote)),
                new FeatureRow.FeatureTextRow(CommonStrings.secondRowTitle, true, CommonStrings.secondRowPrimaryText, CommonStrings.secondRowSecondaryText, true, CommonStrings.secondRowNote),
                new FeatureRow.FeatureIconRow(CommonStrings.thirdRowTitle, true, null, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureIconRow(CommonStrings.fourthRowTitle, false, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), true, Integer.valueOf(CommonStrings.fourthRowNote)),
                new FeatureRow.FeatureIconRow(CommonStrings.fifthRowTitle, false, null, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureIconRow(CommonStrings.sixthRowTitle, true, null, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureIconRow(CommonStrings.seventhRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureIconRow(CommonStrings.eighthRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureIconRow(CommonStrings.ninthRowTitle, true, CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), CheckIconKt.getCheck(IconMappingKt.toIcon(Assets.INSTANCE)), false, null),
                new FeatureRow.FeatureTextRow(CommonStrings.tenthRowTitle, false, CommonStrings.tenthRowPrimaryText, CommonStrings.tenthRowSecondaryText, true, CommonStrings.tenthRowNote));
    }
}
