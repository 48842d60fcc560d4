package com.ibm.rbapi;

/**
 * This interface represents a configuration found while probing a profile.
 */
public interface RBProfileCreationConfiguration {
}
