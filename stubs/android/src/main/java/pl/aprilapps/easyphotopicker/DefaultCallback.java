/*
 * Stand-in for EasyImage's DefaultCallback (see EasyImage.java): errors and cancels do nothing
 * unless overridden.
 */
package pl.aprilapps.easyphotopicker;

import androidx.annotation.NonNull;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
    }

    @Override
    public void onCanceled(@NonNull MediaSource source) {
    }
}
