package com.syvomex.utils;

/**
 * Values handed from one screen to the next.
 */
public class Constant {
    public static String webViewUrl;
    public static String categoryId;
    public static boolean isSaveButtonClick;
}
