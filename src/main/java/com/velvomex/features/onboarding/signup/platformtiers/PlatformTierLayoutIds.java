/*
 * Holds layout resource ids for the tier screens as public static ints, mostly fixed numbers plus
 * one R.layout reference; PlatformTierRowBinding.inflate reads tierLayoutId when it inflates a
 * row.
 */
package com.velvomex.features.onboarding.signup.platformtiers;

import com.velvomex.base.resources.R;

public abstract class PlatformTierLayoutIds {
    public static int cardLayoutId = 2131559174;
    public static int buttonLayoutId = 2131559176;

    public static int headerLayoutId = 2131559175;
    public static int optionLayoutId = 2131559178;
    public static int rowLayoutId = 2131559180;
    public static int tierLayoutId = 2131559177;
    public static int footerLayoutId = 2131559179;
    public static int clientAcceptAgreementLayoutId = R.layout.platform_tiers_fragment_client_accept_agreement;
}
