/*
 * Seven int layout ids. The binding classes pass them to LayoutInflater.inflate; for example,
 * SmartPortfolioAnimationBinding.inflate uses animationLayout.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio;

public abstract class SmartPortfolioLayoutIds {
    public static int imageLayout = 2131559266;
    public static int headerLayout = 2131559267;
    public static int sectionLayout = 2131559268;
    public static int detailsLayout = 2131559269;
    public static int listLayout = 2131559270;
    public static int listWithDividerLayout = 2131559271;
    public static int animationLayout = 2131559272;
}
