package com.velvomex.alnozo.api.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class describing utility methods for arrays
 */
public class ArrayUtils {
    /**
     * Adds the given string, {@code toAdd}, to the string entries of a collection
     * @param toAdd the string to add to the collection entries
     * @param in Input collection
     * @return Output collection
     */
    public static List<String> addStringToEntries(String toAdd, Collection<String> in) {
        List<String> out = new ArrayList<>();

        // Input iteration order is kept. An empty collection gives an empty list, and a null toAdd
        // prefixes each entry with "null".
        for (String string : in) {
            out.add(toAdd + string);
        }

        return out;
    }
}
