/*
 * Supplies the view ids that each binding's bind method passes to findChildViewById; values are
 * read at every bind call, and several ids are shared, so one field feeds lookups in more than one
 * binding.
 */
package com.velvomex.features.onboarding.signup.main;

/** View resource ids used by the signup bindings. */
public abstract class ViewIds {
    public static int dividerId = 2131362087;
    /**
     * headingId is looked up by four bindings under different field names: bodyText in
     * ButtonsTextBinding, titleText in OptionsListBinding, and subtitleText in
     * PagerIndicatorBinding and TitleInputsBinding.
     */
    public static int headingId = 2131362807;
    public static int logoImageId = 2131362852;
    public static int primaryTextId = 2131362031;
    public static int secondaryTextId = 2131362032;
    public static int titleId = 2131361959;
    public static int subtitleId = 2131363794;
    public static int appBarId = 2131361947;
    /**
     * listId backs the RecyclerView in AppBarListBinding, ButtonListBinding, ListOnlyBinding and
     * OptionsListBinding, so each of those layouts keeps its list under this one id.
     */
    public static int listId = 2131363520;
    public static int guidelineId = 2131362952;
    public static int footerId = 2131362159;
    public static int firstInputId = 2131362242;
    public static int secondInputId = 2131362243;
    public static int thirdInputId = 2131362244;
    public static int containerTopId = 2131361940;
    public static int nextTitleId = 2131362030;
    public static int captionId = 2131363895;
    public static int fourthInputId = 2131362245;
    public static int toolbarId = 2131362502;
    public static int nextButtonId = 2131363478;
    public static int viewHolderId = 2131363094;
    public static int bottomContainerId = 2131363498;
    public static int spacerId = 2131363090;
    public static int cancelButtonId = 2131363480;
    public static int indicatorContainerId = 2131362810;
    public static int retryButtonId = 2131362409;
    public static int pagerId = 2131364039;
    public static int pageIndicatorId = 2131363291;
    public static int skipButtonId = 2131363004;
    public static int confirmButtonId = 2131363630;
    /**
     * Unlike the literal ids above, this one is copied from R.id when the class initialises.
     */
    public static int answerContainerId = R.id.answer_container;
}
