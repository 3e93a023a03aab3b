/*
 * Process-wide static identity values; the tests assign packageName and appId directly before use.
 */
package com.tellerel.sdk2;

public class AppInfo {
    public static String packageName;
    public static String memberId;
    public static String appId;
}
