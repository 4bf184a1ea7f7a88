package cz.zenrorio.sportnectcities.forceemail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.sportnect.R;

/**
 * Asks a signed-in user without an e-mail for one (ForceEmailFragment); RESULT_OK once it is
 * saved, RESULT_CANCELED when the user leaves.
 */
public class ForceEmailActivity extends BaseActivity {

    /**
     * The result comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, String title, int requestCode) {
        Intent intent = new Intent(activity, ForceEmailActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is taken from the "title" extra set in start.
        setTitle(getIntent().getStringExtra("title"));

        // After recreation the fragment manager restores the form itself; adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), ForceEmailFragment.newInstance(),
                    R.id.content_container, null, false);
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The screen's fragment takes what it needs from the component itself.
    }
}
