package com.velvomex.theme;

/**
 * All fields are public, static and not final. They are therefore not compile-time constants: they
 * cannot be switch case labels, and any code can reassign them for every reader.
 */
public abstract class ThemeAttributes {

    public static int mAttr27 = 2130969388;

    public static int mAttr28 = 2130969389;

    public static int mAttr29 = 2130969391;

    public static int mAttr30 = 2130969392;

    public static int mAttr31 = 2130969393;

    public static int mAttr32 = 2130969394;

    public static int mAttr33 = 2130969399;

    public static int mAttr34 = 2130969400;

    public static int mAttr35 = 2130970206;

    public static int mAttr36 = 2130970207;

    public static int mAttr37 = 2130970208;

    public static int mAttr38 = 2130970209;

    public static int mAttr39 = 2130970210;

    public static int mAttr40 = 2130970278;

    public static int mAttr41 = 2130970279;

    public static int mAttr42 = 2130970280;

    public static int mAttr43 = 2130970286;

    public static int mAttr44 = 2130970287;

    public static int mAttr45 = 2130970299;

    public static int mAttr46 = 2130970301;

    public static int mAttr47 = 2130970302;

    public static int mAttr48 = 2130970307;

    public static int mAttr49 = 2130970308;

    public static int mAttr50 = 2130970309;

    public static int mAttr51 = 2130970310;

    public static int mAttr52 = 2130970311;

    public static int mAttr53 = 2130970312;

    public static int mAttr54 = 2130970314;

    public static int mAttr55 = 2130970320;

    public static int mAttr56 = 2130970321;

    /**
     * Declared out of name order. By suffix the values rise strictly, for example mAttr01 <
     * mAttr02 < mAttr03 < mAttr04 < mAttr05, through mAttr56.
     */
    public static int mAttr02 = 2130968737;
    public static int mAttr03 = 2130968738;
    public static int mAttr05 = 2130968744;

    public static int mAttr04 = 2130968740;

    public static int mAttr01 = 2130968736;

    public static int mAttr06 = 2130968745;

    public static int mAttr07 = 2130968746;

    public static int mAttr08 = 2130968753;

    public static int mAttr09 = 2130968754;

    public static int mAttr10 = 2130968756;

    public static int mAttr11 = 2130968761;

    public static int mAttr12 = 2130968766;

    public static int mAttr13 = 2130968801;

    public static int mAttr14 = 2130968802;

    public static int mAttr15 = 2130968803;

    public static int mAttr16 = 2130968804;

    public static int mAttr17 = 2130969119;

    public static int mAttr18 = 2130969120;

    public static int mAttr19 = 2130969121;

    public static int mAttr20 = 2130969122;

    public static int mAttr21 = 2130969123;

    public static int mAttr22 = 2130969124;

    public static int mAttr23 = 2130969125;

    public static int mAttr24 = 2130969383;

    public static int mAttr25 = 2130969384;

    public static int mAttr26 = 2130969387;

    /**
     * The colour of links in text.
     */
    public static int linkColor = R.attr.linkColor;
    public static int titleTextColor = R.attr.titleTextColor;

    /**
     * The system bar colours of most screens, and of the onboarding outro.
     */
    public static int defaultSystemBarStyle = R.attr.defaultSystemBarStyle;

    public static int outroSystemBarStyle = R.attr.outroSystemBarStyle;

    /**
     * The background colours of a button by state, and its text on the primary background.
     */
    public static int backgroundPrimary = R.attr.backgroundPrimary;

    public static int backgroundSuccess = R.attr.backgroundSuccess;

    public static int backgroundError = R.attr.backgroundError;

    public static int backgroundDisabled = R.attr.backgroundDisabled;

    public static int textOnPrimary = R.attr.textOnPrimary;

    /**
     * The border, background and icon colours the animations are themed with.
     */
    public static int borderPrimary = R.attr.borderPrimary;

    public static int borderActive = R.attr.borderActive;

    public static int borderFocused = R.attr.borderFocused;

    public static int bgPrimary = R.attr.bgPrimary;

    public static int iconDefault = R.attr.iconDefault;

    public static int iconSelected = R.attr.iconSelected;

    public static int iconDisabled = R.attr.iconDisabled;

    public static int iconLight = R.attr.iconLight;

    public static int iconPositivePrimary = R.attr.iconPositivePrimary;

    public static int iconPositiveSecondary = R.attr.iconPositiveSecondary;

    public static int iconNegativePrimary = R.attr.iconNegativePrimary;

    public static int iconNegativeSecondary = R.attr.iconNegativeSecondary;

    public static int iconWarningPrimary = R.attr.iconWarningPrimary;

    public static int iconWarningSecondary = R.attr.iconWarningSecondary;

    public static int textPrimary = R.attr.textPrimary;

    public static int textSecondary = R.attr.textSecondary;

    public static int textTertiary = R.attr.textTertiary;

    public static int textPlaceholder = R.attr.textPlaceholder;

    public static int textDisabled = R.attr.textDisabled;

    public static int textLight = R.attr.textLight;

    public static int textDark = R.attr.textDark;

    public static int textSelected = R.attr.textSelected;

    public static int textActionPrimary = R.attr.textActionPrimary;

    public static int textActionSecondary = R.attr.textActionSecondary;

    public static int textActionTertiary = R.attr.textActionTertiary;

    public static int textActionDisabledPrimary = R.attr.textActionDisabledPrimary;

    public static int textActionDisabledSecondary = R.attr.textActionDisabledSecondary;

    public static int textPositivePrimary = R.attr.textPositivePrimary;

    public static int textPositiveSecondary = R.attr.textPositiveSecondary;

    public static int textWarningPrimary = R.attr.textWarningPrimary;

    public static int textWarningSecondary = R.attr.textWarningSecondary;

    public static int textNegativePrimary = R.attr.textNegativePrimary;

    public static int textNegativeSecondary = R.attr.textNegativeSecondary;

    /**
     * Loader and fragment fills use the theme's window background colour.
     */
    public static int loaderBackgroundColor = android.R.attr.colorBackground;

    public static int fragmentBackground = android.R.attr.colorBackground;

    public static int backgroundColor = android.R.attr.colorBackground;

    /**
     * Circular image backgrounds use the placeholder grey of the text colours.
     */
    public static int iconPlaceholder = R.attr.textPlaceholder;

    /**
     * The theme's primary colour, e.g. for the browser toolbar of the sign-in page.
     */
    public static int themeColor = android.R.attr.colorPrimary;

    /**
     * Text field captions: the negative text colour in error, the primary one otherwise.
     */
    public static int textColorError = R.attr.textNegativePrimary;

    public static int textColorDefault = R.attr.textPrimary;

    /**
     * The phone verification screen: its resend link and prompt, the countdown, the screen background.
     */
    public static int resendLinkColor = R.attr.linkColor;

    public static int resendTextColor = R.attr.textSecondary;

    public static int countdown_text_color = R.attr.textSecondary;

    public static int screenBackgroundColor = R.attr.bgPrimary;

    /**
     * The background colour of the toolbar.
     */
    public static int colorToolbarBackground = R.attr.bgPrimary;

    /**
     * The background colour of a dialog.
     */
    public static int dialogBackground = R.attr.dialogBackground;

    /**
     * A spinner's hint item and its other items (the Material attributes of those names, set in the app theme).
     */
    public static int hintTextColor = R.attr.hintTextColor;

    public static int itemTextColor = R.attr.itemTextColor;

    /**
     * The colour of a chart's axis and value labels (set in the app theme, as the secondary text).
     */
    public static int labelTextColor = R.attr.labelTextColor;

    /**
     * The tint of an icon drawn inside text, as the amount keyboard's delete key (set in the app
     * theme, as the default icon colour).
     */
    public static int iconTintColor = R.attr.iconTintColor;

    /**
     * The window background colour of the theme (the platform attribute, as ThemeColors.background).
     */
    public static int colorBackground = android.R.attr.colorBackground;

    // the spend pie chart's slice colours
    public static int remainingSliceColor = R.attr.remaining_slice_color;
    public static int previewSliceColor = R.attr.preview_slice_color;
    // a warning banner's background and text
    public static int warningBackgroundColor = R.attr.backgroundWarning;

    public static int warningTextColor = R.attr.textWarningPrimary;

    // a return's colour, gain or loss
    public static int colorPositive = R.attr.textPositivePrimary;

    public static int colorNegative = R.attr.textNegativePrimary;

    // an investment's price chart: its line and fill, and the text shown while it has no data
    public static int chartColor = R.attr.colorPrimary;

    public static int noDataTextColor = R.attr.labelTextColor;

    // start-home: the rail's transfer menu: the add-cash icon's tint
    public static int addCashIconColor = R.attr.colorPrimary;
    // the tint of the transaction details' stock back icon
    public static int stockBackIconTint = R.attr.colorPrimary;
    // profile: the highlighted part of the address screen's info text
    public static int highlightColor = R.attr.highlightColor;
    // the selected contribution year row of the buy flow
    public static int selectedItemBackground = R.attr.colorControlHighlight;
    // the portfolio's trend colours (positive values and the rest) and the positive tint
    public static int positiveTrendColor = R.attr.textPositivePrimary;
    public static int defaultTrendColor = R.attr.textPrimary;
    public static int positiveTrendTint = R.attr.iconPositivePrimary;
    // discover's investment cards, a return's text (tertiary, or the positive colour when it gains)
    public static int stashColorContentTertiary = R.attr.textTertiary;
    public static int stashColorSemanticSuccessRegular = R.attr.textPositivePrimary;
    // the portfolio graphs' colours
    public static int positiveColor = R.attr.textPositivePrimary;
    public static int negativeColor = R.attr.textNegativePrimary;
    public static int baseColor = R.attr.textPrimary;
    public static int neutralColor = R.attr.textSecondary;
    public static int accentColor = R.attr.colorPrimary;
    public static int gridLineColor = R.attr.textTertiary;
    // the move money screen's section icons
    public static int sectionIconColor = R.attr.textSecondary;
    // the spending insights chart's labels
    public static int attrColorServiceBgTextDefault = R.attr.textPrimary;
    // the add-on primer's icon tint
    public static int primerIconTint = R.attr.iconTintColor;
    // automations: the set-schedule snackbars' icon tint
    public static int snackbarIconAttr = R.attr.iconDefault;

    // checkout: the smart portfolio's risk label colour
    public static int highlightTextColor = R.attr.highlightColor;

    // checkout: the smart portfolio breakdown's bar colours, each an attribute of its own
    public static int allocationColor1 = com.velvomex.app.R.attr.theme_attributes_allocation_color1;
    public static int allocationColor2 = com.velvomex.app.R.attr.theme_attributes_allocation_color2;
    public static int allocationColor3 = com.velvomex.app.R.attr.theme_attributes_allocation_color3;
    public static int allocationColor4 = com.velvomex.app.R.attr.theme_attributes_allocation_color4;
    public static int allocationColor5 = com.velvomex.app.R.attr.theme_attributes_allocation_color5;
    public static int allocationColor6 = com.velvomex.app.R.attr.theme_attributes_allocation_color6;
    public static int allocationColor7 = com.velvomex.app.R.attr.theme_attributes_allocation_color7;

    // smartsignup: the managed portfolio breakdown's chart colours, each an attribute of its own
    public static int chartColorFirst = com.velvomex.app.R.attr.theme_attributes_chart_color_first;
    public static int chartColorSecond = com.velvomex.app.R.attr.theme_attributes_chart_color_second;
    public static int chartColorThird = com.velvomex.app.R.attr.theme_attributes_chart_color_third;
    public static int chartColorFourth = com.velvomex.app.R.attr.theme_attributes_chart_color_fourth;
    public static int chartColorFifth = com.velvomex.app.R.attr.theme_attributes_chart_color_fifth;
    public static int chartColorSixth = com.velvomex.app.R.attr.theme_attributes_chart_color_sixth;
    public static int chartColorSeventh = com.velvomex.app.R.attr.theme_attributes_chart_color_seventh;
    // moneymovement: the account and auto-add-cash rows' text colours, enabled and muted
    public static int attrPrimary = R.attr.textPrimary;
    public static int attrMuted = R.attr.textSecondary;
}
