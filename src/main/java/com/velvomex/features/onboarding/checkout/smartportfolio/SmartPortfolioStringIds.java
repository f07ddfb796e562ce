package com.velvomex.features.onboarding.checkout.smartportfolio;

/**
 * Public, non-final resource ID fields. Any code may reassign them, and readers see whatever value
 * is current at the time of reading.
 */
public abstract class SmartPortfolioStringIds {

        public static int stringOne = 2132024964;
        public static int stringTwo = 2132024965;
        public static int stringThree = 2132024966;
        public static int stringFour = 2132024967;
        public static int stringFive = 2132024968;
        public static int stringSix = 2132024969;
        public static int stringSeven = 2132024970;
        public static int stringEight = 2132024971;
        public static int stringNine = 2132024972;
        public static int stringTen = 2132024973;
        public static int stringEleven = 2132024974;
        public static int stringTwelve = 2132024975;
        public static int stringThirteen = 2132024976;
        public static int stringFourteen = 2132024977;
}
