package com.ibm.rbapi;

/**
 * This interface represents an activity template.
 */
public interface RBActivityTemplate {
}
