package com.velvomex.designcomponents.cells;

/**
 * Being abstract, this class cannot be instantiated, and every member is static. The fields are
 * not final, so they are not compile-time constants. Callers read the current value at run time,
 * and the fields cannot be used as switch case labels or annotation arguments. Any code may
 * reassign a field, and every later reader then gets the new value. Every value is distinct, and
 * the fields are listed in ascending order of value, which matches the order of their name
 * suffixes. Keep that order when adding entries, so that a missing or duplicated value stands out.
 */
public abstract class CellLayouts {

    // Cells LayoutIds, named after their entry in the resource table
    public static int cellLayout06D = 2131558509;
    public static int cellLayout06E = 2131558510;
    public static int cellLayout06F = 2131558511;
    public static int cellLayout070 = 2131558512;
    public static int cellLayout071 = 2131558513;
    public static int cellLayout072 = 2131558514;
    public static int cellLayout073 = 2131558515;
    public static int cellLayout079 = 2131558521;
    public static int cellLayout07A = 2131558522;
    public static int cellLayout07B = 2131558523;
    public static int cellLayout07C = 2131558524;
    public static int cellLayout07D = 2131558525;
    public static int cellLayout07E = 2131558526;
    public static int cellLayout07F = 2131558527;
    public static int cellLayout085 = 2131558533;
    public static int cellLayout086 = 2131558534;
    public static int cellLayout087 = 2131558535;
    public static int cellLayout089 = 2131558537;
    public static int cellLayout08A = 2131558538;
    public static int cellLayout08C = 2131558540;
    public static int cellLayout08E = 2131558542;
    public static int cellLayout090 = 2131558544;
    public static int cellLayout091 = 2131558545;
    public static int cellLayout092 = 2131558546;
    public static int cellLayout093 = 2131558547;
    public static int cellLayout096 = 2131558550;
    public static int cellLayout099 = 2131558553;
    public static int cellLayout09B = 2131558555;
    public static int cellLayout09C = 2131558556;
    public static int cellLayout09E = 2131558558;
    public static int cellLayout0A0 = 2131558560;
    public static int cellLayout0A1 = 2131558561;
    public static int cellLayout0A2 = 2131558562;
    public static int cellLayout0AB = 2131558571;
    public static int cellLayout0AC = 2131558572;
    public static int cellLayout0AD = 2131558573;
    public static int cellLayout0AE = 2131558574;
    public static int cellLayout0AF = 2131558575;
    public static int cellLayout0B0 = 2131558576;
    public static int cellLayout0B1 = 2131558577;
    public static int cellLayout0B3 = 2131558579;
    public static int cellLayout0B4 = 2131558580;
    public static int cellLayout0B6 = 2131558582;
    public static int cellLayout0B7 = 2131558583;
    public static int cellLayout0B8 = 2131558584;
    public static int cellLayout0BF = 2131558591;
    public static int cellLayout0C0 = 2131558592;
    public static int cellLayout0C1 = 2131558593;
    public static int cellLayout0C2 = 2131558594;
    public static int cellLayout0C3 = 2131558595;
    public static int cellLayout0C8 = 2131558600;
    public static int cellLayout0CA = 2131558602;
    public static int cellLayout0CB = 2131558603;
    public static int cellLayout0CC = 2131558604;
    public static int cellLayout0CE = 2131558606;
    public static int cellLayout0CF = 2131558607;
    public static int cellLayout0D0 = 2131558608;
    public static int cellLayout0D1 = 2131558609;
    public static int cellLayout0D3 = 2131558611;
    public static int cellLayout0D5 = 2131558613;
    public static int cellLayout0D8 = 2131558616;
    public static int cellLayout0DA = 2131558618;
    public static int cellLayout0DB = 2131558619;
    public static int cellLayout0DC = 2131558620;
    public static int cellLayout0DD = 2131558621;
    public static int cellLayout0DE = 2131558622;
    public static int cellLayout0DF = 2131558623;
    public static int cellLayout0E0 = 2131558624;
    public static int cellLayout0E1 = 2131558625;
    public static int cellLayout0E4 = 2131558628;
    public static int cellLayout0EA = 2131558634;
    public static int cellLayout0EB = 2131558635;
    public static int cellLayout0ED = 2131558637;
    public static int cellLayout0EE = 2131558638;
    public static int cellLayout0F1 = 2131558641;
    public static int cellLayout0F2 = 2131558642;
    public static int cellLayout0F3 = 2131558643;
    public static int cellLayout101 = 2131558657;
    public static int cellLayout10C = 2131558668;
    public static int cellLayout10D = 2131558669;
    public static int cellLayout10F = 2131558671;
    public static int cellLayout297 = 2131559063;
    public static int cellLayout298 = 2131559064;
    public static int cellLayout299 = 2131559065;
    public static int cellLayout29A = 2131559066;

    // Cells layouts read by name: the spacing and divider cells bind no child views, the header
    // cells bind title and subtitle
    public static int cellLayoutLowerI0 = R.layout.cell_separator;
    public static int dividerFullBleed = R.layout.cell_separator;
    public static int dividerInset = R.layout.cell_separator;
    public static int clickablePrimaryAction = R.layout.cell_simple_redirect;
    public static int clickableSecondaryAction = R.layout.cell_simple_redirect;
    public static int clickableDisabledAction = R.layout.cell_simple_redirect;
    public static int headerDefault = R.layout.cell_header;
    public static int headerCentered = R.layout.cell_header;
    public static int headerWrap = R.layout.cell_header;
    public static int headerFullWidth = R.layout.cell_header;
    public static int checkBoxCell = R.layout.cell_check_box;
    public static int cellGroup = R.layout.cell_group;
}
