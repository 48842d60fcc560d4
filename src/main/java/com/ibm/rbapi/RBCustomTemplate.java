package com.ibm.rbapi;

/**
 * This interface represents a Custom Template.
 */
public interface RBCustomTemplate extends RBActivityTemplate {
}
