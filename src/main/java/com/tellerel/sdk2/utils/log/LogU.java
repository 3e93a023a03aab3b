/*
 * Thin wrapper that logs severe messages to a java.util.logging Logger named by a tag.
 */
package com.tellerel.sdk2.utils.log;

import java.util.logging.Logger;

public class LogU {
    private final Logger logger;

    private LogU(String tag) {
        logger = Logger.getLogger(tag);
    }

    /**
     * Builds a new wrapper on each call.
     */
    public static LogU getInstance(String tag) {
        return new LogU(tag);
    }

    public void e(String msg) {
        logger.severe(msg);
    }
}
