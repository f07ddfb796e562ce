package com.velvomex.features.autostash.shared;

/**
 * Plain non-final static ints, so they are not compile-time constants and cannot be switch labels.
 */
public abstract class AttrIds {
  public static int attrId01 = 2130903041;

  public static int attrId02 = 2130903042;

  // the allocation slider's stops (AutoStashDisplayHelper.snapToAllocationStep)
  public static int allocationStops = com.velvomex.app.R.array.autostash_allocation_stops;

  public static int graph_weight_default = com.velvomex.app.R.array.attr_ids_graph_weight_default;
    // the self-managed schedule's amount slider stops (setschedule's SetScheduleSelfManagedViewModel)
    public static int slider_trinkets = com.velvomex.app.R.array.attr_ids_slider_trinkets;
}
