package com.ibm.rbapi;

/**
 * This interface represents an Image Capture Template.
 */
public interface RBImageCaptureTemplate extends RBActivityTemplate {
}
