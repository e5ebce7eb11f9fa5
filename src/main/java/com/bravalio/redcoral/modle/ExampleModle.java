/*
 * Declares an empty class with no fields or methods.
 */
package com.bravalio.redcoral.modle;

public class ExampleModle {
}
