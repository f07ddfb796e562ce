/*
 * Four int ids in consecutive order, held in public static fields that are not final.
 */
package com.velvomex.features.onboarding.checkout.main;

public abstract class CheckoutStringIds {
        public static int stringOne = 2132020453;
        public static int stringTwo = 2132020454;
        public static int stringThree = 2132020455;
        public static int stringFour = 2132020456;
}
