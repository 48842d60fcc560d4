package com.ibm.rbapi;

/**
 * This interface represents the target of an activity on one host.
 */
public interface RBActivityTarget {
}
