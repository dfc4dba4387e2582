/*
 * Declares an empty public class with no fields or methods.
 */
package com.selrovik.yb;

public class DataBindingInfo {
}
