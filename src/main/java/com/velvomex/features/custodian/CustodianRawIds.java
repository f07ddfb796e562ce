package com.velvomex.features.custodian;

public abstract class CustodianRawIds {

   /**
    * A literal int, so it stays fixed whatever happens to the resource table.
    */
   public static int rawIdA = 2131689481;
   // automations: the custodial sign-up's auto-stash amount menu
   public static int intentionAmountMenu = com.velvomex.app.R.menu.custodian_intention_amount;
}
