package cz.zenrorio.sportnectcities.core.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.sportnect.R;

/**
 * A web page (WebFragment) on its own screen, titled. Forms started for a result end it with
 * RESULT_OK, the page's data under "jsonData" and the "bundle" extra they were started with.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * A plain page under the OTHER interface name.
     */
    public static Intent createIntent(Context context, String url, String title) {
        return createIntent(context, url, title, WebPageType.OTHER.getName());
    }

    /**
     * These extras keys are the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, String url, String title, String webInterfaceName) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("webInterface", webInterfaceName);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Only on first creation. After recreation the fragment manager restores the page itself,
        // and a replace here would put a new page in place of the restored one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            WebFragment fragment = WebFragment.newInstanceWithInterface(intent.getStringExtra("url"),
                    intent.getStringExtra("webInterface"), intent.getStringExtra("title"));
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), fragment, R.id.content_container, null, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Finishes without setResult, so a caller waiting for a result gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The page takes what it needs from the component itself.
    }
}
