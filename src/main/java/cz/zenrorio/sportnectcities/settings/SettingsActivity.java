package cz.zenrorio.sportnectcities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.sportnect.R;

/**
 * The settings screen (SettingsFragment, a framework PreferenceFragment), started for a result:
 * RESULT_OK with the extra "languageChange" after a new language, RESULT_OK without it after the
 * logout.
 */
public class SettingsActivity extends BaseActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SettingsActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.settings_title);

        // After a recreation the fragment manager restores SettingsFragment itself. Another
        // replace would swap it for a fresh one and lose its state.
        if (savedInstanceState == null) {
            // The framework fragment manager is used because SettingsFragment is a framework
            // PreferenceFragment.
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish delivers whatever result the fragment set. If none was set, the result is
            // RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject(AppComponent appComponent) {
        // SettingsFragment builds its own component.
    }
}
