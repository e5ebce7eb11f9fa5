/*
 * Carries one public message string, msg, and nothing else.
 */
package com.bravalio.redcoral.event;

public class PushEvent {

    public String msg;
}
