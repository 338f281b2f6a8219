/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalletia.homeland;

public class DataBindingInfo {
}
