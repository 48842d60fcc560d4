package com.ibm.rbapi;

/**
 * This interface represents a Preboot Execute Template.
 */
public interface RBPrebootExecuteTemplate extends RBActivityTemplate {
}
