package com.ibm.rbapi;

/**
 * This interface represents a Profile Creation Variant.
 * A Profile Creation Variant is the profile creation template that was
 * used during an activity.
 */
public interface RBProfileCreationVariant
       extends RBActivityVariant, RBProfileCreationTemplate {
}
