package com.ibm.rbapi;

/**
 * This interface represents the description of an operating system image.
 */
public interface RBOSImageInfo {
}
