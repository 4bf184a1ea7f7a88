/*
 * Stand-in for EasyImage's MediaSource (see EasyImage.java): where a picked file came from.
 */
package pl.aprilapps.easyphotopicker;

/**
 * EasyImage also has DOCUMENTS and CAMERA_VIDEO; this stub never reports those.
 */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE,
    CHOOSER
}
