/*
 * Short helpers for swapping a fragment into a container through a FragmentManager transaction,
 * with or without a back-stack entry. getParentObject also finds the object that hosts a fragment.
 */
package com.velvomex.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

public class FragmentUtil {
    /**
     * Replaces the Fragment without adding it to the back stack
     */
    public static void add(FragmentManager fragmentManager,
                              @IdRes int layoutId,
                              Fragment fragment) {

        // commit() schedules the transaction rather than running it at once, and with no
        // back-stack entry, Back will not restore the previous fragment.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(layoutId, fragment).commit();
    }

    /**
     * addToBackStack(null) records the transaction unnamed, so pressing Back reverses it and
     * brings back the fragment that was in layoutId.
     */
    public static void replace(FragmentManager fragmentManager,
                              @IdRes int layoutId,
                              Fragment fragment) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(layoutId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Prefers the parent fragment for a nested fragment and falls back to the host activity. It
     * returns null when the fragment has no parent and is not attached.
     */
    public static Object getParentObject(@NotNull Fragment fragment) {
        Object callbackObject = fragment.getParentFragment();

        if (callbackObject == null) {
            callbackObject = fragment.getActivity();
        }

        return callbackObject;
    }
}
