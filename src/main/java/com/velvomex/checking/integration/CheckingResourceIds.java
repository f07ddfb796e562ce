package com.velvomex.checking.integration;

/**
 * The fields are non-final, so any caller may reassign these ids at runtime.
 */
public abstract class CheckingResourceIds {
    public static int integrationResourceId1 = 2132020046;
    public static int integrationResourceId2 = 2132020047;
    public static int integrationResourceId3 = 2132020095;
    public static int integrationResourceId4 = 2132020096;
    public static int integrationResourceId5 = 2132020097;
}
