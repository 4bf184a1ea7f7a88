/*
 * Stand-in for EasyImage's ChooserType (see EasyImage.java): what the chooser offers besides the
 * camera.
 */
package pl.aprilapps.easyphotopicker;

/**
 * EasyImage also has CAMERA_AND_DOCUMENTS; this stub has only the gallery choice.
 */
public enum ChooserType {
    CAMERA_AND_GALLERY
}
