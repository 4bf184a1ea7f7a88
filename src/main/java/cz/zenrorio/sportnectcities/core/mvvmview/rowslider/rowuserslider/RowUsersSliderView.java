/*
 * Shows a row of users loaded by a UsersLoader, and reloads only while the session is logged in.
 * Tapping a user saves it as a recent search when it has image data, then opens the user's profile
 * in a web fragment. setupComponent supplies the session storage used as authManager and the
 * loader's UsersService. The spare row and both retry buttons are turned off.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.sportnect.R;

public class RowUsersSliderView extends RowEntitySliderView<User, UsersLoader, UsersSliderAdapter> {
    /**
     * Set through ViewAuthManagerInjector during setupComponent and checked with
     * SessionStorage.isLoggedIn before each reload.
     */
    protected SessionStorage authManager;

    public RowUsersSliderView(Context context) {
        super(context);
    }

    @Override
    protected UsersLoader createViewModel() {
        return new UsersLoader();
    }

    @Override
    public void onValue(Object entity) {
        // Only User entities are handled; anything else is ignored.
        if(entity instanceof User) {
            User user = (User) entity;

            if (getContext() instanceof FragmentActivity) {
                AppCompatActivity activity = (AppCompatActivity) getContext();

                // Both the image and its data must be non-null because the saved entry uses the
                // image data path. Without them the profile still opens but nothing is saved.
                if (user.getImage() != null && user.getImage().getData() != null) {
                    LastSearchStore.saveLastSearch(getContext(),
                            UrlBuilder.userUrl(getContext(), user.getSlug()),
                            user.getFullName(),
                            user.getImage().getData().getPath(),
                            ScreenType.OTHER);
                }
                // The profile URL is built with authManager, and the new fragment replaces
                // whatever is in content_container.
                Fragment webFragment = WebFragment.newInstanceWithInterface(UrlBuilder.userProfileUrl(getContext(), user.getSlug(), authManager),
                        WebPageType.NAVIGATION.getName(), activity.getString(R.string.user_profile));
                FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                        webFragment,
                        R.id.content_container,
                        webFragment.getTag(),
                        true);
            }
        }
    }

    @Override
    protected void initView(AttributeSet attrs, int defStyleAttr) {
        super.initView(attrs, defStyleAttr);

        // When logged out, refreshContent is called during view setup, and reloadData below skips
        // fetching in that state.
        if (!SessionStorage.isLoggedIn(authManager)) {
            refreshContent();
        }
    }

    @Override
    protected boolean isSpareEnabled() { return false; }

    @Override
    protected void reloadData() {
        // Keeps a logged-out session from reaching the base class's reload.
        if(SessionStorage.isLoggedIn(authManager)) {
            super.reloadData();
        }
    }

    public void setAuthManager(SessionStorage authManager) {
        this.authManager = authManager;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        RowUsersSliderInjector injector = RowUsersSliderComponent.builder()
                .setComponent(appComponent)
                .build();
        injector.injectView(this);
        injector.injectLoader(viewModel);
    }

    @Override
    protected void setupRetryButtons() {
        // Both retry buttons are hidden, so onRetryClicked below is left empty.
        binding.primaryRetryButton.setVisibility(View.GONE);
        binding.spareRetryButton.setVisibility(View.GONE);
    }

    @Override
    protected void onRetryClicked() {
    }

    @Override
    protected UsersSliderAdapter createAdapter() {
        return new UsersSliderAdapter();
    }

    @Override
    protected int getTitle() {
        return R.string.chat_search_title;
    }
}
