package com.velvomex.base.resources;

/**
 * View ids of the shared layouts, under the names the flow destinations use. o is the fragment
 * container, under the short name its caller uses.
 */
public abstract class ResourceIds2 {

    public static int fragmentContainer = R.id.fragment_container;
    public static int fragment_container = R.id.fragment_container;
    public static int o = R.id.fragment_container;
    public static int container = R.id.container;
    public static int toolbar = R.id.toolbar;
    public static int recyclerView = R.id.recycler_view;
    public static int loadingMessage = R.id.loading_message;
    public static int ctaButton = R.id.cta_button;
    public static int secondaryButton = R.id.secondary_button;
    public static int disclosureText = R.id.disclosure_text;
}
