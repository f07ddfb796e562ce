/*
 * Exposes eight theme style resource ids as public static int fields. They are not final, so an
 * assignment from anywhere changes the value every later reader gets.
 */
package com.velvomex.features.ai.chat;

/**
 * Resource ids used by the AI chat feature.
 */
public abstract class AiChatStyles {

    public static int themeStyle1 = 2132017441;

    public static int themeStyle2 = 2132017442;

    public static int themeStyle3 = 2132017443;

    public static int themeStyle4 = 2132017444;

    public static int themeStyle5 = 2132017445;

    public static int themeStyle6 = 2132017446;

    public static int themeStyle7 = 2132017447;

    public static int themeStyle8 = 2132017448;
}
