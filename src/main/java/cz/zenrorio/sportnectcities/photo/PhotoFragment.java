package cz.zenrorio.sportnectcities.photo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.core.fragment.BaseFragment;
import cz.zenrorio.sportnectcities.core.model2.ActivityInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.widget.ActionListDialog;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.EventItemBindingBase;
import cz.sportnect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A cropped photo with the watermarks the user picks among those the event, group or user offers
 * (ActivityInfo.getWatermarks()); a second tap on a watermark takes it off. Share draws the photo
 * with its watermarks into an image file and sends it to the target chosen among
 * ActivityInfo.getActions().
 */
public class PhotoFragment extends BaseFragment {

    /** Where the shared images go, in the cache; res/xml/photo_paths names the same folder. */
    private static final String PHOTO_FOLDER = "photos";

    private EventItemBindingBase binding;
    private Uri photo;
    private ActivityInfo activityInfo;
    private final Set<WatermarkType> watermarks = EnumSet.noneOf(WatermarkType.class);
    private ActionListDialog shareDialog;

    /**
     * The apps a photo can go to. Each opens its own app when it is installed, else the system
     * chooser.
     */
    public enum ShareTarget implements IActionListItem {
        FACEBOOK(1, R.drawable.ic_facebook, R.string.photo_share_facebook, "com.facebook.katana"),
        INSTAGRAM(2, R.drawable.ic_instagram, R.string.photo_share_instagram, "com.instagram.android"),
        OTHER(3, R.drawable.ic_circle_share, R.string.photo_share_other, null);

        private final int actionId;
        private final int imageRes;
        private final int textRes;
        private final String packageName;

        ShareTarget(int actionId, int imageRes, int textRes, String packageName) {
            this.actionId = actionId;
            this.imageRes = imageRes;
            this.textRes = textRes;
            this.packageName = packageName;
        }

        /** Serializable lists, as ActivityInfo needs. */
        public static List<ShareTarget> forEventOptions() {
            return new ArrayList<>(Arrays.asList(FACEBOOK, INSTAGRAM, OTHER));
        }

        public static List<ShareTarget> forGroupOptions() {
            return new ArrayList<>(Arrays.asList(FACEBOOK, INSTAGRAM, OTHER));
        }

        public static List<ShareTarget> forProfileOptions() {
            return new ArrayList<>(Arrays.asList(INSTAGRAM, OTHER));
        }

        @Nullable
        static ShareTarget fromActionId(int actionId) {
            for (ShareTarget target : values()) {
                if (target.actionId == actionId) {
                    return target;
                }
            }
            return null;
        }

        @Override
        public int getTextResource() {
            return textRes;
        }

        @Override
        public int getImageResource() {
            return imageRes;
        }

        @Override
        public int getActionId() {
            return actionId;
        }
    }

    public static PhotoFragment newInstance(Uri photo, ActivityInfo activityInfo) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("photo", photo);
        arguments.putSerializable("activityInfo", activityInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The photo screen needs nothing from the component.
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            photo = arguments.getParcelable("photo");
            activityInfo = (ActivityInfo) arguments.getSerializable("activityInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false);
        showPhoto();
        if (activityInfo != null) {
            showInfo();
            binding.watermarksRowListView.setWatermarks(activityInfo.getWatermarks());
            binding.watermarksRowListView.setOnItemClickListener(new WatermarkClickListener());
        }
        showWatermarks();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.photo, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_share_photo) {
            showShareTargets();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPhoto() {
        if (photo == null) {
            return;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(photo)) {
            binding.imagePhoto.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException | SecurityException e) {
            Toast.makeText(getContext(), R.string.photo_load_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ActivityInfo keeps the photo's texts under other names: title and subtitle are the home and
     * opponent images, description and location the home and opponent names, label the
     * competition, startDate the formatted start and date the organiser.
     */
    private void showInfo() {
        binding.imageLogo.loadImage(activityInfo.getTitle(), ImageSize.LOGO_LG);
        binding.imageHome.loadImage(activityInfo.getTitle(), ImageSize.LOGO);
        binding.imageOpponent.loadImage(activityInfo.getSubtitle(), ImageSize.LOGO);
        binding.imageOpponent.setVisibility(activityInfo.getSubtitle() != null ? View.VISIBLE : View.GONE);
        binding.eventHomeName.setText(activityInfo.getDescription());
        binding.eventOpponentName.setText(activityInfo.getLocation());
        binding.photoVs.setVisibility(TextUtils.isEmpty(activityInfo.getLocation()) ? View.GONE : View.VISIBLE);
        binding.eventName.setText(activityInfo.getLabel());
        binding.eventTime.setText(activityInfo.getStartDate());
        binding.eventOrganised.setText(activityInfo.getDate());
    }

    /**
     * Logo: the app's logo in the corner and the entity's logo in the middle (the team images take
     * the middle while the info is on). Info: the team images, names, competition, start and
     * organiser. Text and dark text: the user's own text, light or dark.
     */
    private void showWatermarks() {
        boolean logo = watermarks.contains(WatermarkType.LOGO);
        boolean info = watermarks.contains(WatermarkType.INFO);
        boolean darkText = watermarks.contains(WatermarkType.DARK_TEXT);
        boolean text = darkText || watermarks.contains(WatermarkType.TEXT);
        boolean hasLogo = activityInfo != null && activityInfo.getTitle() != null;
        boolean hasImages = activityInfo != null && (activityInfo.getTitle() != null || activityInfo.getSubtitle() != null);
        boolean hasCompetition = activityInfo != null && !TextUtils.isEmpty(activityInfo.getLabel());

        binding.imageAppLogo.setVisibility(logo ? View.VISIBLE : View.GONE);
        binding.logoLayout.setVisibility(logo && hasLogo && !info ? View.VISIBLE : View.GONE);
        binding.imagesLayout.setVisibility(info && hasImages ? View.VISIBLE : View.GONE);
        binding.bottomGradient.setVisibility(info ? View.VISIBLE : View.GONE);
        binding.matchLayout.setVisibility(info ? View.VISIBLE : View.GONE);
        binding.eventName.setVisibility(info && hasCompetition ? View.VISIBLE : View.GONE);
        binding.eventInfoLayout.setVisibility(info ? View.VISIBLE : View.GONE);
        binding.eventCustomText.setVisibility(text ? View.VISIBLE : View.GONE);
        int textColor = ContextCompat.getColor(requireContext(), darkText ? R.color.black : R.color.white);
        binding.eventCustomText.setTextColor(textColor);
        binding.eventCustomText.setHintTextColor(textColor);
    }

    private void showShareTargets() {
        if (activityInfo == null || binding == null) {
            return;
        }
        shareDialog = ActionListDialog.show(requireContext(), activityInfo.getActions(), new ShareTargetListener());
        shareDialog.show();
    }

    /**
     * Draws the photo with its watermarks into an image file and offers it to the target's app, or
     * to the chooser when that app is not installed.
     */
    void share(@NonNull ShareTarget target) {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        File file;
        try {
            file = savePhoto(context, drawPhoto());
        } catch (IOException | IllegalArgumentException e) {
            Toast.makeText(context, R.string.photo_share_failed, Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".photos", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (target.packageName != null) {
            intent.setPackage(target.packageName);
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        startActivity(Intent.createChooser(intent, getString(R.string.button_label_share)));
    }

    /** The photo area as the screen shows it, without the text cursor or an empty text's hint. */
    private Bitmap drawPhoto() {
        binding.dummyEditText.requestFocus();
        CharSequence hint = binding.eventCustomText.getHint();
        binding.eventCustomText.setHint(null);
        View area = binding.photoLayout;
        Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(bitmap));
        binding.eventCustomText.setHint(hint);
        return bitmap;
    }

    private File savePhoto(Context context, Bitmap bitmap) throws IOException {
        File folder = new File(context.getCacheDir(), PHOTO_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, "photo_" + activityInfo.getFooter() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }

    private class WatermarkClickListener implements ValueCallback<WatermarkType> {
        @Override
        public void onValue(WatermarkType type) {
            if (!watermarks.remove(type)) {
                watermarks.add(type);
            }
            if (binding != null) {
                showWatermarks();
            }
        }
    }

    private class ShareTargetListener implements ValueCallback<Integer> {
        @Override
        public void onValue(Integer actionId) {
            if (shareDialog != null) {
                shareDialog.dismiss();
                shareDialog = null;
            }
            ShareTarget target = actionId != null ? ShareTarget.fromActionId(actionId) : null;
            if (target != null) {
                share(target);
            }
        }
    }
}
