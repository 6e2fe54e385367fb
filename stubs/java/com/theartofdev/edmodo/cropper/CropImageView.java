/*
 * Stand-in for android-image-cropper (com.theartofdev.edmodo:android-image-cropper), which no
 * registry serves: only what the app calls. The app names only the guideline modes.
 */
package com.theartofdev.edmodo.cropper;

/**
 * A plain holder here, unlike the library's CropImageView, which is a FrameLayout widget.
 */
public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
