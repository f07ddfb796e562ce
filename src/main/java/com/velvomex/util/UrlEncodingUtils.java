/*
 * Builds bracket-indexed form keys: parent "ids" with ["a","b"] gives {"ids[0]":"a","ids[1]":"b"}.
 * Being a HashMap, iteration order is not the list order.
 */
package com.velvomex.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlEncodingUtils {

    public static Map<String, String> urlEncodedParameters(String parent, List<String> arrayList) {
        Map<String, String> outputMap = new HashMap<>();

        int i = 0;

        for (String item : arrayList) {
            String thisKey = String.format("%s[%s]", parent, i);

            outputMap.put(thisKey, item);
            i++;
        }

        return outputMap;
    }

}
