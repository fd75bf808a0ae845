/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.obtezo.fiv;

public class DataBindingTriggerClass {
}
