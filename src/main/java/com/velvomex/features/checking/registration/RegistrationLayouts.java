/*
 * Layout resource ids: RegistrationLayoutBinding inflates layoutConstraint and
 * RegistrationScrollBinding inflates layoutScroll.
 */
package com.velvomex.features.checking.registration;

public abstract class RegistrationLayouts {

	public static int layoutDefault = 0x7f0d012d;

	public static int layoutScroll = 0x7f0d0133;

	public static int layoutConstraint = 0x7f0d0139;
}
