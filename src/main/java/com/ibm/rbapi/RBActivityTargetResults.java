package com.ibm.rbapi;

/**
 * This interface represents the results of an activity on its target.
 */
public interface RBActivityTargetResults {
}
