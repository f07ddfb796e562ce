/*
 * Deprecated node whose methods ignore their arguments and return fixed results: zero length, a
 * fresh node, an empty string.
 */
package com.velvomex.datatree;

@Deprecated
public class ADNode {
    @Deprecated
    public int getArrayLength() {
        return 0;
    }

    @Deprecated
    public ADNode getADNode(int index) {
        return new ADNode();
    }

    @Deprecated
    public String getString(String key) {return "";}
}
