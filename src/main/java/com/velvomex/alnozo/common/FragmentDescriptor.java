package com.velvomex.alnozo.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of a tabbed pager: the fragment class to make, its arguments, its tag and its tab title.
 */
public class FragmentDescriptor {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle arguments;
    private final String tag;
    private final String title;

    public FragmentDescriptor(Class<? extends Fragment> fragmentClass, Bundle arguments, String tag, String title) {
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.tag = tag;
        this.title = title;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
