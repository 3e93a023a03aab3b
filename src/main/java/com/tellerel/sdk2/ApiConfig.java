/*
 * Holds the server base URL as a single mutable static value shared across the process.
 */
package com.tellerel.sdk2;

public class ApiConfig {
    public static String baseUrl;
}
