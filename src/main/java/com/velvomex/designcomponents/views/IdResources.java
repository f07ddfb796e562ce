package com.velvomex.designcomponents.views;

/**
 * View ids passed to findViewById. Each must name a view of the type the caller casts to, such as
 * Button, ImageButton or TextView. Fields are not final, so reads see any reassigned value.
 */
public abstract class IdResources {
    public static int rootLayout = 2131361956;
    public static int pinDigitText = 2131362442;
    public static int digitBackground = 2131362569;
    public static int digitContainer = 2131362581;
    public static int keypad = 2131362931;
    public static int keypadContainer = 2131362953;
    public static int pinContainer = 2131363340;
    public static int subtitleText = 2131363857;
    public static int subtitleTextBox = 2131363858;
    public static int pinTitle = 2131363866;
    public static int button0 = 2131364077;
    public static int button1 = 2131364078;
    public static int button2 = 2131364079;
    public static int button3 = 2131364080;
    public static int button4 = 2131364081;
    public static int button5 = 2131364082;
    public static int button6 = 2131364083;
    public static int button7 = 2131364084;
    public static int button8 = 2131364085;
    public static int button9 = 2131364086;
    public static int autoStashButton = 2131364087;
    public static int backspaceButton = 2131364088;
    public static int leftAuxButton = 2131364089;
    public static int keypadSpacer1 = 2131364090;
    public static int keypadSpacer2 = 2131364091;
    public static int keypadSpacer3 = 2131364092;
    public static int keypadSpacer4 = 2131364093;
    /**
     * These five are only ever hidden together by hideExtraViews, so their order does not matter.
     */
    public static int hideableView1 = 2131364094;
    public static int hideableView2 = 2131364095;
    public static int hideableView3 = 2131364096;
    public static int hideableView4 = 2131364097;
    public static int hideableView5 = 2131364098;
}
