package com.velvomex.base.resources;

/**
 * View ids the shared fragment helpers read. Static but not final, like the other resource
 * holders.
 */
public abstract class ViewIds {
    public static int fragmentContainer = R.id.fragment_container;
}
