/*
 * Base type for callbacks that receive a single integer result code.
 */
package com.calculator.app.hider.space.services;

public class ServiceCallbacks {

    public static abstract class Callback {
        public abstract void callback(int code);
    }
}
