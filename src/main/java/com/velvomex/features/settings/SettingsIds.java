/*
 * Gathers int identifiers for the settings screens as public static fields that other code reads
 * directly. The top block holds literal numbers, each equal to the digits in its field name. The
 * bottom block copies values from the app's R.id class once, when SettingsIds is first
 * initialized. No field is final, so any class can reassign one and every later reader sees the
 * new value.
 */
package com.velvomex.features.settings;

public abstract class SettingsIds {

  /**
   * Name and value repeat the same digits. Changing the value without renaming leaves a name that
   * misleads every reader, so change both together.
   */
  public static int id_2131361853 = 2131361853;

  public static int id_2131361854 = 2131361854;

  public static int id_2131361855 = 2131361855;

  public static int id_2131361856 = 2131361856;

  /**
   * Values rise in declaration order but are not contiguous: 2131361856 is followed by 2131362025,
   * so a neighbouring field cannot be reached by adding one.
   */
  public static int id_2131362025 = 2131362025;

  public static int id_2131362030 = 2131362030;

  public static int id_2131362083 = 2131362083;

  public static int id_2131362195 = 2131362195;

  public static int id_2131362237 = 2131362237;

  public static int id_2131362240 = 2131362240;

  public static int id_2131362241 = 2131362241;

  public static int id_2131362361 = 2131362361;

  public static int id_2131362409 = 2131362409;

  public static int id_2131362505 = 2131362505;

  public static int id_2131362507 = 2131362507;

  public static int id_2131362511 = 2131362511;

  public static int id_2131362551 = 2131362551;

  public static int id_2131362566 = 2131362566;

  /**
   * From here to id_2131362680 the values do step by one, seven fields in a row.
   */
  public static int id_2131362674 = 2131362674;

  public static int id_2131362675 = 2131362675;

  public static int id_2131362676 = 2131362676;

  public static int id_2131362677 = 2131362677;

  public static int id_2131362678 = 2131362678;

  public static int id_2131362679 = 2131362679;

  public static int id_2131362680 = 2131362680;

  public static int id_2131362724 = 2131362724;

  public static int id_2131362807 = 2131362807;

  public static int id_2131362816 = 2131362816;

  public static int id_2131362865 = 2131362865;

  public static int id_2131362885 = 2131362885;

  public static int id_2131362889 = 2131362889;

  public static int id_2131362991 = 2131362991;

  public static int id_2131362992 = 2131362992;

  public static int id_2131362994 = 2131362994;

  public static int id_2131362995 = 2131362995;

  public static int id_2131362996 = 2131362996;

  public static int id_2131363096 = 2131363096;

  public static int id_2131363100 = 2131363100;

  public static int id_2131363191 = 2131363191;

  public static int id_2131363228 = 2131363228;

  public static int id_2131363229 = 2131363229;

  public static int id_2131363230 = 2131363230;

  public static int id_2131363231 = 2131363231;

  public static int id_2131363240 = 2131363240;

  public static int id_2131363241 = 2131363241;

  public static int id_2131363253 = 2131363253;

  public static int id_2131363316 = 2131363316;

  public static int id_2131363437 = 2131363437;

  public static int id_2131363474 = 2131363474;

  public static int id_2131363476 = 2131363476;

  public static int id_2131363477 = 2131363477;

  public static int id_2131363516 = 2131363516;

  public static int id_2131363520 = 2131363520;

  public static int id_2131363642 = 2131363642;

  public static int id_2131363656 = 2131363656;

  public static int id_2131363678 = 2131363678;

  /**
   * This run climbs by one from 2131363741 to 2131363761, except for a jump from 2131363748
   * straight to 2131363750.
   */
  public static int id_2131363741 = 2131363741;

  public static int id_2131363742 = 2131363742;

  public static int id_2131363743 = 2131363743;

  public static int id_2131363744 = 2131363744;

  public static int id_2131363745 = 2131363745;

  public static int id_2131363746 = 2131363746;

  public static int id_2131363747 = 2131363747;

  public static int id_2131363748 = 2131363748;

  public static int id_2131363750 = 2131363750;

  public static int id_2131363751 = 2131363751;

  public static int id_2131363752 = 2131363752;

  public static int id_2131363753 = 2131363753;

  public static int id_2131363754 = 2131363754;

  public static int id_2131363755 = 2131363755;

  public static int id_2131363756 = 2131363756;

  public static int id_2131363757 = 2131363757;

  public static int id_2131363758 = 2131363758;

  public static int id_2131363759 = 2131363759;

  public static int id_2131363760 = 2131363760;

  public static int id_2131363761 = 2131363761;

  public static int id_2131363781 = 2131363781;

  public static int id_2131363802 = 2131363802;

  public static int id_2131363840 = 2131363840;

  public static int id_2131363841 = 2131363841;

  public static int id_2131363846 = 2131363846;

  public static int id_2131363888 = 2131363888;

  public static int id_2131363895 = 2131363895;

  public static int id_2131363920 = 2131363920;

  public static int id_2131363929 = 2131363929;

  public static int id_2131363995 = 2131363995;

  public static int id_2131363996 = 2131363996;

  /**
   * The last literal run, 2131364101 to 2131364108, is eight consecutive values. Every field after
   * it takes its value from R.id instead of a literal.
   */
  public static int id_2131364101 = 2131364101;

  public static int id_2131364102 = 2131364102;

  public static int id_2131364103 = 2131364103;

  public static int id_2131364104 = 2131364104;

  public static int id_2131364105 = 2131364105;

  public static int id_2131364106 = 2131364106;

  public static int id_2131364107 = 2131364107;

  public static int id_2131364108 = 2131364108;
  // profile: the warning card's label (SettingsCardHeaderBinding)
  public static int headerLabel = com.velvomex.app.R.id.header_label;
  // profile: the plan change confirmation's and next steps' list and button
  public static int recyclerView = com.velvomex.app.R.id.settings_ids_recyclerView;
  /**
   * Unlike the literal fields, this value is copied from R.id.settings_ids_ctaButton when
   * SettingsIds is initialized. It therefore follows whatever number the R class holds at that
   * moment rather than a fixed literal.
   */
  public static int ctaButton = com.velvomex.app.R.id.settings_ids_ctaButton;
  /**
   * This is a different resource from recyclerView. settings_ids_recycler_view and
   * settings_ids_recyclerView differ only in naming style, so swapping these two fields points
   * code at another id.
   */
  public static int recycler_view = com.velvomex.app.R.id.settings_ids_recycler_view;
  /**
   * This follows the same split as the list fields: cta_button maps to settings_ids_cta_button and
   * ctaButton maps to settings_ids_ctaButton, which are two separate ids.
   */
  public static int cta_button = com.velvomex.app.R.id.settings_ids_cta_button;
}
