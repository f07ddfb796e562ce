/*
 * Holds integer layout ids as static fields. Some are passed to LayoutInflater.inflate by the
 * onboarding bindings. Because the fields are not final, inflation uses whatever value a field
 * holds when it runs.
 */
package com.velvomex.features.onboarding.shared;

public abstract class LayoutIds {
  public static int layoutPortfolioCard = 2131559086;
  public static int layoutPortfolioHeader = 2131559088;
  public static int layoutPortfolioForm = 2131559091;
  public static int layoutPortfolioFormExtended = 2131559092;
  public static int layoutPortfolioOptions = 2131559093;
  public static int layoutPortfolioInput = 2131559095;
  public static int layoutPortfolioList = 2131559101;
  public static int layoutPortfolioLabel = 2131559103;
}
