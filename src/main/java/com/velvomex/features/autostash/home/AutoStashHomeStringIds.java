package com.velvomex.features.autostash.home;

/**
 * Fifteen separate ids. The names give order only, and each value must be read from its own field.
 */
public abstract class AutoStashHomeStringIds {
    public static int stringOne = 2132017495;
    public static int stringTwo = 2132017496;
    public static int stringThree = 2132017497;
    public static int stringFour = 2132017498;
    public static int stringFive = 2132017499;
    public static int stringSix = 2132017506;
    public static int stringSeven = 2132017510;
    public static int stringEight = 2132017511;
    public static int stringNine = 2132017512;
    public static int stringTen = 2132017523;
    public static int stringEleven = 2132017530;
    public static int stringTwelve = 2132017534;
    public static int stringThirteen = 2132017535;
    public static int stringFourteen = 2132017536;
    /**
     * The values are not contiguous, so no id can be computed from a neighbour by offset.
     */
    public static int stringFifteen = 2132017553;
}
