/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.dorsavo.motoins;

public class DataBindingInfo {
}
