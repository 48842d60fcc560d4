package com.ibm.rbapi;

/**
 * This interface represents a Linux base software cluster.
 */
public interface RBLinuxBaseSoftwareCluster {
}
