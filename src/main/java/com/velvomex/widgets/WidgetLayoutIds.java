package com.velvomex.widgets;

/**
 * Contains references to resources that provide layout ids in the library project.
 */
public abstract class WidgetLayoutIds {

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdA = 2131558975;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdB = 2131558977;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdC = 2131558979;

    /**
     * A resource that provides an id for a layout.
     */
    public static int layoutIdD = 2131558980;
}
