/*
 * Gives the cd_ view ids short names for the bind methods of the three binding classes. Each bind
 * reads these fields at the moment it runs, and they are public, static and not final. Reassigning
 * one therefore changes which child a later bind searches for.
 */
package com.velvomex.features.checking.design;

public abstract class CheckingViewIds {
    /**
     * Every id from here through guideline, plus dividerView and closeIcon, is required by
     * CheckingCardBinding.bind, which looks them up in this order.
     */
    public static int topCard =         R.id.cd_top_card;
    public static int titleText =       R.id.cd_title_text;
    public static int subtitleText =    R.id.cd_subtitle_text;
    public static int leadingIcon =     R.id.cd_leading_icon;
    public static int trailingIcon =    R.id.cd_trailing_icon;
    public static int amountText =      R.id.cd_amount_text;
    public static int dateText =        R.id.cd_date_text;
    public static int statusText =      R.id.cd_status_text;
    public static int loadingBar =      R.id.cd_loading_bar;
    public static int primaryIcon =     R.id.cd_primary_icon;
    public static int primaryButton =   R.id.cd_primary_button;
    public static int secondaryButton = R.id.cd_secondary_button;
    public static int labelText =       R.id.cd_label_text;
    public static int valueText =       R.id.cd_value_text;
    public static int noteText =        R.id.cd_note_text;
    public static int hintText =        R.id.cd_hint_text;
    public static int actionIcon =      R.id.cd_action_icon;
    public static int bottomCard =      R.id.cd_bottom_card;
    public static int guideline =       R.id.cd_guideline;
    /**
     * Used only by CheckingIconBinding.
     */
    public static int iconView =        R.id.cd_icon_view;
    public static int dividerView =     R.id.cd_divider_view;
    /**
     * firstText and secondText are used only by CheckingTextPairBinding.
     */
    public static int firstText =       R.id.cd_first_text;
    public static int secondText =      R.id.cd_second_text;
    public static int closeIcon =       R.id.cd_close_icon;
}
