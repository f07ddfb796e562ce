package com.velvomex.theme.assets;

import com.velvomex.app.R;

/**
 * The animations the screens play, by what they show.
 */
public abstract class AssetIcons {
    public static int SUCCESS = R.raw.success_animation;
    public static int basicBankMultiplierLottie = R.raw.basic;
    public static int premiumBankMultiplierLottie = R.raw.premium;
}
