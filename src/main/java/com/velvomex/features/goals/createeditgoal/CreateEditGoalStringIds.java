/*
 * Groups the string resource ids for the create and edit goal flow in public static integer
 * fields. The fields are not final, so any code can reassign them, and readers such as
 * GoalTitleComposableContent pick up the current value.
 */
package com.velvomex.features.goals.createeditgoal;

public abstract class CreateEditGoalStringIds {

    public static int goalTitleRes = 2132022611;

    public static int goalAmountRes = 2132022612;

    public static int goalDateRes = 2132022613;

    public static int goalSaveRes = 2132022614;

    public static int goalCancelRes = 2132022615;

    public static int goalDescriptionRes = 2132022616;

    public static int goalIconRes = 2132022617;

    /**
     * This id is the text that GoalTitleComposableContent renders, despite that class's
     * title-based name.
     */
    public static int goalErrorRes = 2132022618;

    public static int goalHintRes = 2132022619;

    public static int goalLabelRes = 2132022620;

}
