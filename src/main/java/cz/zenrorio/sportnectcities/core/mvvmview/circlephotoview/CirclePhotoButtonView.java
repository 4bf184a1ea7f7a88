/*
 * Base circular button that lets a user pick a photo from camera or gallery, crop it to a square
 * and hand the result to a subclass. A click reaches performAction, which checks storage
 * permission and opens the chooser. The chooser's answer and later the crop's answer both come
 * back through onActivityResult, which passes each result to the picker handler and then to the
 * crop handler. The entity given to setSportnectEntity is kept in a shared field that subclasses
 * read in onPhotoCropped. The view's context has to be an AppCompatActivity, because it is cast to
 * one wherever an activity is needed.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.util.PermissionUtils;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultViewState;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultStateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.sportnect.R;

import java.io.File;
import java.io.IOException;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public abstract class CirclePhotoButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

    /**
     * Built in initView and null before that; performAction and handlePickerResult both use it.
     */
    private EasyImage photoPicker;

    /**
     * Last non-null entity passed to setSportnectEntity; subclasses read it when a crop finishes.
     */
    protected ISportnectEntity entity;

    public CirclePhotoButtonView(Context context) {
        super(context);
    }

    public CirclePhotoButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(AttributeSet attrs, int defStyle) {
        super.initView(attrs, defStyle);

        EasyImage.Builder builder = new EasyImage.Builder(getContext());
        builder.setChooserTitle(getContext().getString(R.string.take_photo_title));
        // Keeps picked images out of the public gallery folder.
        builder.setCopyImagesToPublicGalleryFolder(false);
        builder.setChooserType(ChooserType.CAMERA_AND_GALLERY);
        builder.setFolderName(getContext().getString(R.string.app_name));

        photoPicker = builder.build();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
    }

    @Override
    protected void render(DefaultViewState viewState) {

    }

    @Override
    protected DefaultStateHolder createViewModel() {
        return new DefaultStateHolder();
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        // A null entity is ignored, so the previous entity and the button state derived from it
        // stay as they were.
        if (entity == null) {
            return;
        }
        this.entity = entity;
        applyEntity(entity);
    }


    /**
     * Called with the cropped image's Uri and the host activity, only after a crop ends with
     * RESULT_OK.
     */
    protected abstract void onPhotoCropped(Uri file, AppCompatActivity activity);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both handlers. The crop handler acts only on a successful UCrop
        // request, so a picker result first starts a crop, and that crop's answer arrives in a
        // later call.
        handlePickerResult(requestCode, resultCode, data);
        handleCropResult(requestCode, resultCode, data);
    }

    /**
     * Opens the image chooser, asking for storage permission first when it is missing.
     */
    @Override
    protected void performAction(Integer action) {
        // The cast throws ClassCastException unless the view's context is itself an
        // AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity) getContext();
        final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When permission is missing, the chooser opens only after the user grants it; a denial
        // leaves the click without effect.
        if (!PermissionUtils.hasPermissions(getContext(), permissions)) {
            cz.zenrorio.sportnectcities.core.util.PermissionRequester.request(activity, permissions, new cz.zenrorio.sportnectcities.core.util.PermissionRequester.Callback() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onGranted() {
                    photoPicker.openChooser(activity);
                }
            });
        } else {
            photoPicker.openChooser(activity);
        }
    }

    // Sends the first picked image to a square crop
    private void handlePickerResult(int requestCode, int resultCode, Intent data) {
        photoPicker.handleActivityResult(requestCode, resultCode, data, (AppCompatActivity) getContext(), new DefaultCallback() {

            @Override
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {

                // An empty pick ends here and starts no crop.
                if (imageFiles.length == 0) {
                    return;
                }

                final AppCompatActivity activity = (AppCompatActivity) getContext();
                File cropDestination = null;
                try {
                    // Creates an empty temp file in the default temp directory to receive the crop
                    // output; the first argument is the name prefix and the second the suffix.
                    cropDestination = File.createTempFile("png", "cropDestinationFile");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                UCrop.Options options = new UCrop.Options();
                options.setAllowedGestures(3, 3, 3);
                // Only the first picked file is cropped; any others are ignored.
                UCrop cropRequest = UCrop.of(Uri.fromFile(imageFiles[0].getFile()), Uri.fromFile(cropDestination));
                // A 1:1 ratio restricts the crop to a square.
                cropRequest.withAspectRatio(1.0F, 1.0F);
                cropRequest.withOptions(options);

                // UCrop returns its result to the activity with UCrop.REQUEST_CROP. The activity
                // has to forward that result to this view's onActivityResult for onPhotoCropped to
                // run.
                cropRequest.start(activity);
            }

            @Override
            public void onCanceled(@NonNull MediaSource source) {
            }
        });
    }

    private void handleCropResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed crops, and every request code other than the crop's, are ignored
        // here.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            onPhotoCropped(resultUri, (AppCompatActivity) getContext());
        }
    }

    /**
     * With no manager list, or an empty one, the button is made unclickable and keeps its current
     * look; otherwise it shows the photo state. Subclasses may override this, as the user variant
     * does.
     */
    protected void applyEntity(@NonNull ISportnectEntity entity) {
        if (entity.getManagers() == null
                || entity.getManagers().getData() == null
                || entity.getManagers().getData().isEmpty()) {
            clickEnabled = false;
        } else {
            setCircleState(EventAction.PHOTO);
        }
    }
}
