/*
 * Holds the child-view ids that the bind methods search for with ViewBindings.findChildViewById.
 * When a search fails, getResourceName turns the id into the name used in the error. The fields
 * are static but not final, so reassigning one changes what every later bind call searches for.
 */
package com.velvomex.features.verification;

public abstract class ViewIds {

    /**
     * Field names do not always match how the ids are used: closeButton fills
     * CameraScreenBinding.backButton and skipText fills DialogBinding.title, so check the bind
     * methods before renaming or repurposing an id.
     */
    public static int primaryButton = 2131362118;
    public static int closeButton = 2131362120;
    public static int titleText = 2131362123;
    public static int iconImage = 2131362148;
    public static int logoImage = 2131362198;
    public static int cameraIcon = 2131362235;
    public static int guideline = 2131362793;
    public static int subtitleText = 2131362807;
    public static int descriptionText = 2131362816;
    public static int footerText = 2131363096;
    public static int actionText = 2131363100;
    public static int listTitle = 2131363102;
    public static int listButton = 2131363218;
    public static int retryButton = 2131363478;
    public static int cardImage = 2131363513;
    public static int cardTitle = 2131363514;
    public static int cardSubtitle = 2131363515;
    public static int recyclerView = 2131363520;
    public static int backgroundImage = 2131363727;
    public static int messageText = 2131363895;
    public static int listFooter = 2131363899;
    public static int skipText = 2131364028;
    public static int nextButton = 2131364029;
    public static int doneText = 2131364030;
    public static int cameraPreview = 2131364040;
    public static int helpText = 2131364071;

}
