package cz.zenrorio.sportnectcities.tutorial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.sportnect.R;

/**
 * The tutorial on its own screen (from the settings); its last page closes it.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Needs no extras: nothing in this activity reads the intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TutorialFragment hides the action bar; the toolbar has to be it for that.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Only on a first start. After recreation the fragment manager restores the tutorial by
        // itself, and replacing it here would start the tutorial over from its first page.
        if (savedInstanceState == null) {
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), TutorialFragment.newInstance(),
                    R.id.content_container, null, false);
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The tutorial needs nothing from the component.
    }
}
