package com.velvomex.features.onboarding.signup.statezero;

/**
 * Literal view ids that the binding classes' bind methods use to find required child views.
 */
public abstract class StateZeroViewIds {

    //view ids of the card
    public static int buttonId = 2131362359;
    public static int cardTitleId = 2131362472;
    public static int imageId = 2131362852;

    //view ids of the layout
    public static int titleId = 2131363101;
    public static int descriptionId = 2131363247;

    //view id of the card
    public static int cardDescriptionId = 2131363895;


}
