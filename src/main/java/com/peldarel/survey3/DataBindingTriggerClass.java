package com.peldarel.survey3;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {
}
