/*
 * Lets an implementer report a layout resource id through getLayoutRes().
 */
package com.velvomex.designcomponents.cells;

public interface CellLayoutProvider {

    int getLayoutRes();
}
