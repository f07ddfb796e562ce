/*
 * A list cell with no data whose only role is to report the PERFORMANCE_DISCLOSURE type.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;

public class PerformanceDisclosureCell implements Cell {
    @Override
    public CellType getType() {
        return CellType.PERFORMANCE_DISCLOSURE;
    }
}
