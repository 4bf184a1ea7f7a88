/*
 * Photo button for a user profile. A data-bound user is wrapped as a minimal entity, and the
 * button shows the photo state with its label hidden. A finished crop opens the photo screen with
 * profile share options and two text watermarks.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.model2.ActivityInfo;
import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.newapi.domain.DummySportnectEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.photo.PhotoActivity;
import cz.zenrorio.sportnectcities.photo.PhotoFragment;

import java.util.Arrays;
import java.util.List;

public class CircleUserPhotoButtonView extends CirclePhotoButtonView {

    public CircleUserPhotoButtonView(Context context) {
        super(context);
    }

    public CircleUserPhotoButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets layouts supply the user through the "user" binding attribute; a null user leaves the
     * view unchanged.
     */
    @BindingAdapter("user")
    public static void bindUser(CircleUserPhotoButtonView view, User user) {
        view.setUser(user);
    }

    private void setUser(User user) {
        if (user == null) {
            return;
        }

        // Only id, name and slug are carried over. setSportnectEntity then calls the overridden
        // applyEntity below, so the base class's manager check does not apply.
        ISportnectEntity entity = new DummySportnectEntity(user.getId(), user.getName(), user.getSlug());
        setSportnectEntity(entity);
    }

    @Override
    protected void onPhotoCropped(Uri uri, AppCompatActivity activity) {
        // Returns when no user has been bound yet.
        if (entity == null) {
            return;
        }

        List<WatermarkType> watermarks = Arrays.asList(WatermarkType.TEXT, WatermarkType.DARK_TEXT);

        // Only the name and id are filled in; images, opponent, competition, date and organiser
        // are null for a profile.
        ActivityInfo activityInfo = new ActivityInfo(null, null, entity.getName(), null, null,
                null, null, PhotoFragment.ShareTarget.forProfileOptions(), entity.getId().toString(), watermarks);
        PhotoActivity.launch(activity, entity.getName(), uri, activityInfo);
    }

    @Override
    protected void applyEntity(@NonNull ISportnectEntity entity) {
        // Unlike the base version, this sets the photo state for every entity without looking at
        // managers, and it hides the text label.
        setCircleState(EventAction.PHOTO);
        binding.mButtonLabel.setVisibility(View.GONE);
    }
}
