package com.ibm.rbapi;

/**
 * This interface represents a Host Probe Template.
 */
public interface RBHostProbeTemplate extends RBActivityTemplate {
}
