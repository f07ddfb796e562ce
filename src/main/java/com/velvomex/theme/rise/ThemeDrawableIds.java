package com.velvomex.theme.rise;

/**
 * Holds only static ints and is abstract, so it is never instantiated. The fields are not final,
 * and a reassignment is seen by every reader.
 */
public abstract class ThemeDrawableIds {
    public static int imageLogo = 2131165476;
    public static int imagePlaceholder = 2131165478;
    public static int imageBanner = 2131165525;
    public static int imageAvatar = 2131165527;
    public static int iconHome = 2131165530;
    public static int iconSearch = 2131166052;
    public static int iconProfile = 2131166053;
    public static int iconSettings = 2131166054;
    public static int iconClose = 2131166055;
    public static int dimenSpacingSmall = 2131166451;
    public static int dimenSpacingMedium = 2131166452;
    public static int dimenSpacingLarge = 2131166453;
    public static int dimenRadiusSmall = 2131166455;
    public static int dimenRadiusMedium = 2131166457;
    public static int dimenRadiusLarge = 2131166460;
    public static int dimenElevationLow = 2131166462;
    public static int dimenElevationHigh = 2131166463;

    /**
     * The space below a cell.
     */
    public static int cellSpacing = com.velvomex.theme.R.dimen.cell_spacing;

    // named ids the checking screens read
    public static int dividerPrimary = R.drawable.divider_primary;
    public static int dividerSecondary = R.drawable.divider_secondary;

    // money: the space around a screen's title
    public static int titleSpacing = com.velvomex.theme.R.dimen.cell_spacing;

    // automations: the padding around the custodial address screen's link
    public static int list_padding = com.velvomex.theme.R.dimen.cell_spacing;

    // setautoinvest: the spacings the recurring investment's amount entry puts below its cells
    public static int DEFAULT_SPACING = com.velvomex.theme.R.dimen.theme_drawable_ids_default_spacing;
    public static int SPACE_MEDIUM = com.velvomex.theme.R.dimen.theme_drawable_ids_space_medium;
    // smartsignup: the space below the managed portfolio sign-up's cells
    public static int bottomSpacing = com.velvomex.app.R.dimen.theme_drawable_ids_bottom_spacing;
    // checkout: the space below the guide's cells
    public static int contentBanner = com.velvomex.app.R.dimen.theme_drawable_ids_content_banner;

    // the recurring investment's confirmation cells' divider padding and the space under its button
    public static int cellDivider = com.velvomex.app.R.dimen.theme_drawable_ids_cell_divider;
    public static int ctaBottomSpacing = com.velvomex.app.R.dimen.theme_drawable_ids_cta_bottom_spacing;
}
