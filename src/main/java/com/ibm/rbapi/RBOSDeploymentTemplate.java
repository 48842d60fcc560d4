package com.ibm.rbapi;

/**
 * This interface represents an OS Deployment Template.
 */
public interface RBOSDeploymentTemplate extends RBActivityTemplate {
}
