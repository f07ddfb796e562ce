/*
 * Holds layout identifiers for the settings feature. Ten literal fields, running 2131559251 to
 * 2131559260 without gaps, each repeat the digits in their names. warningCard is copied from
 * R.layout.settings_card_header when the class is first initialized.
 */
package com.velvomex.features.settings;

public abstract class SettingsLayouts {

  public static int layout_2131559251 = 2131559251;

  public static int layout_2131559252 = 2131559252;

  public static int layout_2131559253 = 2131559253;

  public static int layout_2131559254 = 2131559254;

  public static int layout_2131559255 = 2131559255;

  public static int layout_2131559256 = 2131559256;

  public static int layout_2131559257 = 2131559257;

  public static int layout_2131559258 = 2131559258;

  public static int layout_2131559259 = 2131559259;

  public static int layout_2131559260 = 2131559260;
  // profile: the securities lending settings' warning card (WarningCardViewHolder)
  public static int warningCard = com.velvomex.app.R.layout.settings_card_header;
}
