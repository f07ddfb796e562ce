package com.velvomex.alnozo.common;

import java.util.List;

/**
 * Looks a page up among FragmentDescriptors.
 */
public final class FragmentDescriptorUtils {
    private FragmentDescriptorUtils() {
    }

    /** The index of the page with this tag, or -1. */
    public static int getIndexByDescriptorTag(List<FragmentDescriptor> descriptors, String tag) {
        for (int i = 0; i < descriptors.size(); i++) {
            if (descriptors.get(i).getTag().equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
