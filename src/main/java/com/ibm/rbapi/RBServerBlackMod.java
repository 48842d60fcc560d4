package com.ibm.rbapi;

/**
 * This interface represents a blacklisted model.
 */
public interface RBServerBlackMod {
}
