package com.ibm.rbapi;

/**
 * This interface represents an Installed Files Probe Template.
 */
public interface RBInstFilesProbeTemplate extends RBActivityTemplate {
}
