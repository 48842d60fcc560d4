package com.ibm.rbapi;

/**
 * This interface represents the operating systems a blacklist entry applies to.
 */
public interface RBBlackListOptions {
}
