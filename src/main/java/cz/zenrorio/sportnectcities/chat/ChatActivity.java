package cz.zenrorio.sportnectcities.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.main.MainComponent;
import cz.sportnect.R;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsFragment;

/**
 * The messenger on its own screen, opened on one thread (e.g. the feedback thread from the
 * settings). The thread list shows the thread's conversation.
 */
public class ChatActivity extends BaseActivity {

    /**
     * @param navItemId the main screen's bottom bar item the chat was opened from
     */
    public static void openThread(Activity activity, int navItemId, String threadSlug, String threadName) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("navItemId", navItemId);
        intent.putExtra("threadSlug", threadSlug);
        intent.putExtra("threadName", threadName);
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

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment threads = ThreadsFragment.newInstance(getString(R.string.messenger),
                    intent.getStringExtra("threadSlug"), intent.getStringExtra("threadName"));
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), threads, R.id.content_container, null, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject(AppComponent appComponent) {
        MainComponent.builder().appComponent(appComponent).build().injectChat(this);
    }
}
