package com.velvomex.widgets;

/**
 * Contains references to resources that contain string values in the library project.
 */
public abstract class WidgetStringIds {

    /**
     * A resource that holds a String.
     */
    public static int stringIdA = 2132025514;

    /**
     * A resource that holds a String.
     */
    public static int stringIdB = 2132025515;

    /**
     * A resource that holds a String.
     */
    public static int stringIdC = 2132025518;

    /**
     * A resource that holds a String.
     */
    public static int stringIdD = 2132025519;

    /**
     * A resource that holds a String.
     */
    public static int stringIdE = 2132025521;

    /**
     * A resource that holds a String.
     */
    public static int stringIdF = 2132025525;

    /**
     * A resource that holds a String.
     */
    public static int stringIdG = 2132025526;

    /**
     * A resource that holds a String.
     */
    public static int stringIdH = 2132025527;
}
