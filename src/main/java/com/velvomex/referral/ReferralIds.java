/*
 * Integer view IDs that the referral binding classes pass to ViewBindings.findChildViewById. Each
 * is a public static field that is not final, so reassigning one changes which view every later
 * bind call looks up. All but toolbarMenuItem are fixed literal numbers; toolbarMenuItem reads its
 * value from R.id.
 */
package com.velvomex.referral;

/**
 * View IDs used by the Referral feature module.
 */
public abstract class ReferralIds {

    public static int titleText = 2131362502;
    public static int dividerView = 2131362519;
    public static int cardTitleText = 2131362749;
    public static int animationView = 2131362868;
    public static int genericLayout = 2131363079;
    public static int progressBar = 2131363489;
    public static int recyclerView = 2131363520;
    public static int actionButton = 2131363523;
    public static int webView = 2131363524;
    public static int subtitleText = 2131363525;
    public static int primaryButton = 2131363526;
    public static int captionText = 2131363527;
    public static int iconImage = 2131363528;
    /**
     * Both ReferralInputBinding and ReferralListBinding look up this ID, so each of their layouts
     * must carry a view with it.
     */
    public static int searchInput = 2131363533;
    public static int cardSubtitleText = 2131363534;
    public static int cardCaptionText = 2131363536;
    public static int cardActionButton = 2131363537;
    public static int footerLayout = 2131363604;
    public static int cardIcon = 2131363726;
    public static int secondaryButton = 2131363847;
    public static int infoText = 2131363876;

    // content: the referral home's toolbar item (its menu is ReferralMiscIds.referralResource)
    public static int toolbarMenuItem = R.id.referral_toolbar_menu_item;
}
