package cz.zenrorio.sportnectcities.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleUserPhotoButtonView;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo button in the profile's header, from the app's start: the picked photo is cropped
 * square by uCrop, gets the user's text as its watermark and goes out as an image file through the
 * photos FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFlowTest {

    /**
     * Each test gets its own stub server.
     */
    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * Holds the picked picture; it is removed after the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void resetFirebase() {
        FirebaseProject.reset();
    }

    @Test
    public void aCroppedPhotoIsWatermarkedAndShared() throws Exception {
        // Signed in, with a user that has an e-mail, before the start. The profile then shows at
        // once and no e-mail gate opens.
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        User jana = new User();
        jana.setId(1);
        jana.setEmail("jana@example.test");
        session.saveUser(jana);
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // Granted up front, so the flow below meets no permission prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The user's own area is the profile; its header's button, bound to the user the server
        // sends, opens the picker.
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        // Native graphics mode lets the saved image be decoded and its pixels checked at the end.
        CircleUserPhotoButtonView button = find(content(main).getView(), CircleUserPhotoButtonView.class);
        // The button is bound to the server's user some time after the profile shows. Clicking
        // before it reaches PHOTO would not open the picker.
        until(() -> button.getCircleState() == EventAction.PHOTO);
        button.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        // The picked photo goes to uCrop's square crop.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(800, 600))));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Robolectric does not start activities, so uCrop is built by hand from the intent it was
        // sent.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().visible().get();
        // Cropping before the image has loaded would have nothing to crop.
        until(() -> ((GestureCropImageView) cropScreen.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getViewBitmap() != null);
        shadowOf(cropScreen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // uCrop finishes on its own once the crop is saved.
        until(cropScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // uCrop's own result goes back to the main screen, as the system would deliver it.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, next).setup().visible().get();
        idle();
        // The saved user has no name, so "Jana" is the name the stub server sent.
        assertEquals("Jana", photo.getTitle().toString());

        // The profile offers the light and the dark text; Jana takes the light one and writes.
        RecyclerView choices = photo.findViewById(R.id.watermarks_row_list);
        assertEquals(2, choices.getAdapter().getItemCount());
        // Position 0 is the light text.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText text = photo.findViewById(R.id.event_custom_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(photo.getColor(R.color.white), text.getCurrentTextColor());
        text.setText("Finish line!");

        // Share, to the other apps.
        shadowOf(photo).clickMenuItem(R.id.action_share_photo);
        Dialog targets = ShadowDialog.getLatestDialog();
        RecyclerView list = targets.findViewById(R.id.multi_list_items);
        // A RecyclerView has no view holders until it is laid out, and the dialog's list is not
        // laid out here. It is measured to 480 wide and at most 800 high.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the other apps.
        View other = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(photo.getString(R.string.photo_share_other), find(other, TextView.class).getText().toString());
        other.performClick();
        idle();

        Intent shared = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        Intent send = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // The FileProvider's authority is the package name plus ".photos".
        assertEquals(photo.getPackageName() + ".photos", image.getAuthority());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The image is the photo area as shown: the photo with the text over it.
        View area = photo.findViewById(R.id.photo_layout);
        assertTrue(area.getWidth() > 0);
        // The text sits inside the photo area, so drawing the area draws the text too.
        assertEquals(area, text.getParent());
        assertEquals("Finish line!", text.getText().toString());
        // The provider's "photos" path is the cache folder of that name.
        assertEquals("/photos/photo_1.jpg", image.getPath());
        // The provider's "photos" path maps to this file in the cache folder.
        Bitmap bitmap = BitmapFactory.decodeFile(new File(photo.getCacheDir(), "photos/photo_1.jpg").getPath());
        assertNotNull(bitmap);
        // Same size as the area: the image is the area as drawn, not the cropped photo alone.
        assertEquals(area.getWidth(), bitmap.getWidth());
        assertEquals(area.getHeight(), bitmap.getHeight());
        // The photo is black; the light text shows in the image.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The threshold is above 200 on every channel, not exactly white, since JPEG shifts
        // colours. A black photo has no such pixel, so any that is found comes from the text.
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) > 200));
    }

    private File picture(int width, int height) throws Exception {
        // A new ARGB_8888 bitmap is all zero pixels. JPEG has no alpha, so the file holds a black
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
