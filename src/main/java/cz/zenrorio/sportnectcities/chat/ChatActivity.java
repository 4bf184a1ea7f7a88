package cz.zenrorio.sportnectcities.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.chat.threads.ThreadsFragment;
import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.main.MainComponent;
import cz.sportnect.R;

/**
 * Hosts the messenger outside the main screen: the thread list, which opens the given thread at
 * once, and the screens it opens in the same container.
 */
public class ChatActivity extends BaseActivity {

    /**
     * navItemId is the bottom-bar item the caller shows; this host has no bottom bar, so it only
     * travels with the intent.
     */
    public static void openThread(Activity activity, int navItemId, String threadSlug, String threadName) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("navItemId", navItemId);
        intent.putExtra("threadId", threadSlug);
        intent.putExtra("thredName", threadName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.chat_toolbar));

        if (savedInstanceState == null) {
            ThreadsFragment fragment = ThreadsFragment.newInstance(getString(R.string.plus_button_chat),
                    getIntent().getStringExtra("threadId"), getIntent().getStringExtra("thredName"));
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), fragment,
                    R.id.content_container, "chatThreads", false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up leaves the screen the toolbar shows, and the activity after its last screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void inject(AppComponent appComponent) {
        MainComponent.builder().appComponent(appComponent).build().injectChat(this);
    }
}
