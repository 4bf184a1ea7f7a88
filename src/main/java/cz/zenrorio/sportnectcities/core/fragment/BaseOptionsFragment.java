/*
 * Base for content fragments that contribute to the options menu: it registers for the menu when
 * created, passes the new view to resetScroll, and does no toolbar setup of its own.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

public abstract class BaseOptionsFragment extends BaseContentFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resetScroll(view);
    }

    /**
     * Empty, so no toolbar setup runs for these fragments unless a subclass overrides it.
     */
    @Override
    protected void setupToolbar(ActionBar toolbar) {
    }
}
