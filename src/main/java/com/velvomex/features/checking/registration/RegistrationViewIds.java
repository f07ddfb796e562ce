/*
 * View ids the registration bindings look up. Both bindings read the three text ids;
 * RegistrationLayoutBinding adds imageBanner and continueButton, and RegistrationScrollBinding
 * adds imageLogo, actionButton and secondaryButton.
 */
package com.velvomex.features.checking.registration;

public abstract class RegistrationViewIds {

	public static int imageBanner = 0x7f0a00ce;
	public static int titleText = 0x7f0a051c;
	public static int bodyText = 0x7f0a0400;
	public static int subtitleText = 0x7f0a02c9;

	public static int actionButton = 0x7f0a03c7;
	public static int secondaryButton = 0x7f0a0760;

	public static int imageLogo = 0x7f0a0164;

	public static int continueButton = 0x7f0a0696;
}
