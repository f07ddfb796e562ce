/*
 * Holds view ids as non-final static ints: literal values that the transfer bindings pass to
 * ViewBindings.findChildViewById, and a second group read from R.id at class initialization. Each
 * bind call reads the fields at that moment, so reassigning one changes which child is sought and
 * which resource name a failure reports.
 */
package com.velvomex.flows.transfer;

// View ids of the transfer layouts.
public abstract class TransferViewIds {
  public static int secondListId = 2131363469;

  public static int detailFrameId = 2131363485;

  public static int iconImageId = 2131363518;

  /**
   * recyclerViewId is this literal field, separate from the R.id-backed recyclerView field below;
   * the list binding reads recyclerViewId.
   */
  public static int recyclerViewId = 2131363520;

  public static int actionLayoutId = 2131363521;

  public static int detailIconId = 2131363522;

  public static int statusIconId = 2131363698;

  public static int secondaryButtonId = 2131363847;

  public static int detailTitleId = 2131363898;

  public static int sourceIconId = 2131363914;

  public static int frameIconId = 2131363920;

  public static int thirdListId = 2131363927;

  public static int destinationTextId = 2131363961;

  public static int containerLayoutId = 2131361927;

  public static int firstToggleGroupId = 2131361928;

  public static int labelOneId = 2131361929;

  public static int bodyTextId = 2131362030;

  public static int logoImageId = 2131362237;

  /**
   * Shared by three bindings: the action and lottie layouts bind it as primaryButton and the
   * button list as button, so changing it affects all three.
   */
  public static int buttonId = 2131362409;

  public static int buttonListId = 2131362481;

  public static int buttonListTitleId = 2131362501;

  public static int captionTextId = 2131362502;

  /**
   * The action binding reads this for titleText and the form binding for labelTwo; textFourId and
   * textFiveId are shared by those two bindings in the same way.
   */
  public static int textTwoId = 2131362505;

  public static int linearContainerId = 2131362673;

  public static int secondLayoutId = 2131362735;

  public static int secondToggleGroupId = 2131362736;

  public static int textThreeId = 2131362737;

  public static int titleTextId = 2131362807;

  public static int contentId = 2131362813;

  public static int textFourId = 2131362816;

  public static int actionTextId = 2131362817;

  public static int actionIconId = 2131362853;

  public static int animationViewId = 2131362865;

  public static int includedLayoutId = 2131362996;

  public static int actionIconImageId = 2131363017;

  public static int firstListId = 2131363023;

  public static int textFiveId = 2131363100;

  public static int subtitleTextId = 2131363101;

  public static int submitButtonId = 2131363221;

    // money: the ids its callers read
    public static int recyclerView = R.id.recycler_view;
    public static int ctaButton = R.id.cta_button;
    /**
     * Reads transfer_disclosure_text, while its neighbours read the R.id entry named after the
     * field in snake case, as ctaButton reads cta_button.
     */
    public static int disclosureText = R.id.transfer_disclosure_text;
    public static int actionButton = R.id.action_button;
    public static int actionIcon = R.id.action_icon;
    public static int actionTitle = R.id.action_title;
    public static int actionBody = R.id.action_body;
    public static int statusTitle = R.id.status_title;
    public static int statusProgress = R.id.status_progress;
    public static int statusSubtitle = R.id.status_subtitle;
    public static int statusAmount = R.id.status_amount;
    public static int statusMessage = R.id.status_message;
}
