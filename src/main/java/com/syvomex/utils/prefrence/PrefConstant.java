/*
 * Holds the key names under which the token, login state and user data are stored in preferences.
 */
package com.syvomex.utils.prefrence;

public class PrefConstant {
    public static String Token = "token";
    public static String isLogin = "isLogin";
    public static String isSkipLogin = "isSkipLogin";
    public static String isAnonymousLogin = "isAnonymousLogin";
    public static String UserData = "LoginUserData";
}
