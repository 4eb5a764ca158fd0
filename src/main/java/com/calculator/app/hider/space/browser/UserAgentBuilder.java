/*
 * Joins a user-agent string and two suffixes in that order, with no separator.
 */
package com.calculator.app.hider.space.browser;

public class UserAgentBuilder {

    public static class Appender {
        public static String append(String userAgent, String first, String second) {
            return userAgent + first + second;
        }
    }
}
