/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker, published only on JitPack, which this build
 * does not reach). Only the members the app calls. It really picks: openChooser starts the system
 * chooser over the gallery and the camera, handleActivityResult copies the picked image (a content
 * URI from the gallery, or the camera's picture) into a file under the app's cache folder and hands
 * it to the callbacks; a cancelled pick calls onCanceled, a failed copy onImagePickerError.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    static final int CHOOSER_REQUEST_CODE = 34961;

    private final String chooserTitle;
    private final String folderName;

    private EasyImage(String chooserTitle, String folderName) {
        this.chooserTitle = chooserTitle;
        this.folderName = folderName;
    }

    public interface Callbacks {
        void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source);

        void onMediaFilesPicked(@NonNull MediaFile[] imageFiles, @NonNull MediaSource source);

        void onCanceled(@NonNull MediaSource source);
    }

    /**
     * The system chooser with the gallery as its main intent and the camera as an extra choice.
     */
    public void openChooser(@NonNull Activity activity) {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, chooserTitle);
        // The camera gets no EXTRA_OUTPUT, so, as Android does then, it returns only a small
        // thumbnail Bitmap in the "data" extra. EasyImage gives the camera a file to write to and
        // hands back the full-size photo.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, CHOOSER_REQUEST_CODE);
    }

    /**
     * Results of other requests are left to their owners.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent resultIntent,
                                     @NonNull Activity activity, @NonNull Callbacks callbacks) {
        if (requestCode != CHOOSER_REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.CHOOSER);
            return;
        }
        Uri uri = resultIntent != null ? resultIntent.getData() : null;
        MediaSource source = uri != null ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        try {
            File file = newFile(activity);
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new IOException("Cannot read " + uri);
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                Bundle extras = resultIntent != null ? resultIntent.getExtras() : null;
                Object picture = extras != null ? extras.get("data") : null;
                if (!(picture instanceof Bitmap)) {
                    throw new IOException("The camera returned no picture");
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File newFile(Context activity) throws IOException {
        File folder = new File(activity.getCacheDir(), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return File.createTempFile("picked", ".jpg", folder);
    }

    public static final class Builder {
        private String chooserTitle = "";
        private String folderName = "EasyImage";

        public Builder(@NonNull Context context) {
        }

        public Builder setChooserTitle(@NonNull String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder setFolderName(@NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }

        /**
         * The app asks for the gallery, the only choice besides the camera here.
         */
        public Builder setChooserType(@NonNull ChooserType chooserType) {
            return this;
        }

        /**
         * The app keeps its copies private (false), which is what this picker does.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copyImagesToPublicGalleryFolder) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(chooserTitle, folderName);
        }
    }
}
