/*
 * Holds view ids as public static, non-final int fields: the first group as fixed integers, the
 * second copied from R.id. The shown views use findViewById to look up pinTitle, pinContainer,
 * keypad, pinDigitText, the digit buttons, leftAuxButton, backspaceButton, autoStashButton and
 * hideableView1 to hideableView5 from the first group. Because no field is final, any of them can
 * be reassigned, and a lookup uses whatever value the field holds at that moment.
 */
package com.velvomex.designcomponents.views;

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
    /**
     * The digit a key sends comes from its button text, not from which of these ids it carries.
     */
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
    /**
     * In StashKeypad, autoStashButton gets its own click handler, separate from the digit keys.
     */
    public static int autoStashButton = 2131364087;
    public static int backspaceButton = 2131364088;
    public static int leftAuxButton = 2131364089;
    public static int keypadSpacer1 = 2131364090;
    public static int keypadSpacer2 = 2131364091;
    public static int keypadSpacer3 = 2131364092;
    public static int keypadSpacer4 = 2131364093;
    /**
     * StashKeypad gathers these five into one list, and hideExtraViews sets them all GONE
     * together.
     */
    public static int hideableView1 = 2131364094;
    public static int hideableView2 = 2131364095;
    public static int hideableView3 = 2131364096;
    public static int hideableView4 = 2131364097;
    public static int hideableView5 = 2131364098;

    /**
     * These fields copy the generated R.id values when this class is initialized.
     */
    public static int biometricButton = R.id.biometricButton;

    public static int buttonEight = R.id.buttonEight;

    public static int buttonFive = R.id.buttonFive;

    public static int buttonFour = R.id.buttonFour;

    public static int buttonNine = R.id.buttonNine;

    public static int buttonOne = R.id.buttonOne;

    public static int buttonSeven = R.id.buttonSeven;

    public static int buttonSix = R.id.buttonSix;

    public static int buttonThree = R.id.buttonThree;

    public static int buttonTwo = R.id.buttonTwo;

    public static int buttonZero = R.id.buttonZero;

    public static int clearButton = R.id.clearButton;

    public static int container = R.id.container;

    public static int dividerFive = R.id.dividerFive;

    public static int dividerFour = R.id.dividerFour;

    public static int dividerOne = R.id.dividerOne;

    public static int dividerThree = R.id.dividerThree;

    public static int dividerTwo = R.id.dividerTwo;

    public static int endIcon = R.id.endIcon;

    public static int icon = R.id.icon;

    public static int input = R.id.input;

    public static int inputLayout = R.id.inputLayout;

    public static int label = R.id.label;

    public static int rowFour = R.id.rowFour;

    public static int rowOne = R.id.rowOne;

    public static int rowThree = R.id.rowThree;

    public static int rowTwo = R.id.rowTwo;

    public static int title = R.id.title;
}
