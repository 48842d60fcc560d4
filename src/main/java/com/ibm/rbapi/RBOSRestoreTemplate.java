package com.ibm.rbapi;

/**
 * This interface represents an OS Restore Template.
 */
public interface RBOSRestoreTemplate extends RBActivityTemplate {
}
