package com.velvomex.theme.assets;

/**
 * The success screens' animations by name. Their Lottie art is not in the project: each is a plain
 * placeholder drawable.
 */
public abstract class AnimationResources {
    public static int transfer = R.drawable.anim_transfer;

    public static int processing_sending = R.drawable.anim_processing_sending;

    public static int consentAnimation = R.drawable.anim_consent;
}
