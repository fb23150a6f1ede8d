package com.garmedor.chinese5000wordswithpictures;

/**
 * Empty placeholder class for Data Binding code generation.
 */
public class DataBindingTriggerClass {

}
