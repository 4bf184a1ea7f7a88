package cz.zenrorio.sportnectcities.core.web;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import cz.zenrorio.sportnectcities.core.enums.WebPageType;

/**
 * A web page tab of a detail screen: it loads its page only when its tab is shown, so the pages
 * of the other tabs are not fetched with the detail.
 */
public class LazyWebFragment extends WebFragment {

    private boolean loaded;

    public static LazyWebFragment newInstance(String url, String webInterface) {
        LazyWebFragment fragment = new LazyWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("webInterface", webInterface);
        args.putBoolean("showHomeButton", true);
        fragment.setArguments(args);
        return fragment;
    }

    /** A plain page (the OTHER interface). */
    public static LazyWebFragment newInstanceForPlainPage(String url) {
        return newInstanceForUrl(url);
    }

    /** A plain page (the OTHER interface). */
    public static LazyWebFragment newInstanceForUrl(String url) {
        return newInstance(url, WebPageType.OTHER.getName());
    }

    /** A tab page, like the BaseOptionsFragment tabs: the toolbar is its detail screen's. */
    @Override
    protected void setupToolbar(ActionBar actionBar) {
    }

    @Override
    protected void loadPage() {
        if (getUserVisibleHint()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadOnce();
        }
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        super.onDestroyView();
    }

    private void loadOnce() {
        if (!loaded && webBinding != null) {
            loaded = true;
            refresh();
        }
    }
}
