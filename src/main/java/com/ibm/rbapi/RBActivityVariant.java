package com.ibm.rbapi;

/**
 * This interface represents an activity variant, the template that was used during an activity.
 */
public interface RBActivityVariant {
}
