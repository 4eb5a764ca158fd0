/*
 * Empty type handed along with connection results to ConnectionHost.
 */
package com.calculator.app.hider.space.util;

public class ApplicationInfoWrapper {
}
