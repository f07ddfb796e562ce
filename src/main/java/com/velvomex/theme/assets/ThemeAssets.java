package com.velvomex.theme.assets;

/**
 * Drawable and dimension resources of the theme assets. The fields are not final, as in the other
 * id tables.
 */
public abstract class ThemeAssets {

    /**
     * The divider drawn between list rows.
     */
    public static int divider = R.drawable.pale_grey_divider;

    /**
     * The padding above and below an accordion's content.
     */
    public static int defaultTopPadding = R.dimen.itemSpacing;

    public static int defaultBottomPadding = R.dimen.itemSpacing;

    /**
     * The icon appended to a text by default.
     */
    public static int defaultInlineIcon = R.drawable.ic_inline_icon;

    /**
     * The card form's picture below its fields, and the card icon in its number and CVV fields
     * (placeholder shapes).
     */
    public static int plastic_form_image = R.drawable.theme_assets_plastic_form_image;

    public static int card_field_icon = R.drawable.theme_assets_card_field_icon;
}
