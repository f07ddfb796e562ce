package com.velvomex.ui.core;

public abstract class ImageResIds {
    /**
     * Public non-final ints that any code can reassign, so read them at use rather than keeping a
     * copy.
     */
    public static int firstResId = 2131362383;
    public static int secondResId = 2131362731;
    public static int thirdResId = 2131363096;
    public static int fourthResId = 2131363485;
    public static int loading = R.drawable.drw_sys_loader;

    public static int progressContainerId = R.id.progress_container;
    // autostash: the set-schedule confirmation's progress image
    public static int progress = com.velvomex.app.R.drawable.image_res_ids_progress;
    // the smart portfolio confirmation's progress image
    public static int progressBackground = com.velvomex.app.R.drawable.image_res_ids_progress_background;
    // the round-ups step's progress parent
    public static int progressParentViewGroup = com.velvomex.app.R.id.image_res_ids_progress_parent_view_group;
}
