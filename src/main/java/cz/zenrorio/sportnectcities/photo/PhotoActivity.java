package cz.zenrorio.sportnectcities.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.model2.ActivityInfo;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.sportnect.R;

/**
 * The photo screen (PhotoFragment) for a cropped photo of an event, group or user, titled with
 * the entity's name.
 */
public class PhotoActivity extends BaseActivity {

    public static void launch(Activity activity, String title, Uri photo, ActivityInfo activityInfo) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("title", title);
        // The types must match the getters in onCreate: the photo URI as a Parcelable and
        // activityInfo as a Serializable.
        intent.putExtra("photo", photo);
        intent.putExtra("activityInfo", activityInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is set from the intent on every creation, including after recreation.
        setTitle(getIntent().getStringExtra("title"));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores PhotoFragment itself, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            PhotoFragment fragment = PhotoFragment.newInstance((Uri) intent.getParcelableExtra("photo"),
                    (ActivityInfo) intent.getSerializableExtra("activityInfo"));
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), fragment, R.id.content_container, null, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen and returns to whichever screen started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The photo screen needs nothing from the component.
    }
}
