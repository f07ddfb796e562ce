package com.velvomex.base.resources;

/**
 * The field is static but not final, so any code can reassign it, and it cannot be used as a
 * switch case label.
 */
public abstract class StyleResources {

    public static int style1 = 2131951624;
}
