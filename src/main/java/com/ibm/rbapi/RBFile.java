package com.ibm.rbapi;

/**
 * This interface represents a file given to a template.
 */
public interface RBFile {
}
