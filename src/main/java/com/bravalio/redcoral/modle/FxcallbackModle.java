package com.bravalio.redcoral.modle;

/**
 * Reply to a share report; nothing of it is read.
 */
public class FxcallbackModle {
}
