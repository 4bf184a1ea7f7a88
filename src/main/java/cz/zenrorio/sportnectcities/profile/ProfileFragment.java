package cz.zenrorio.sportnectcities.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.TabbedPagerFragment;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.databinding.FragmentProfileBinding;
import cz.zenrorio.sportnectcities.friends.SportnectionsFragment;
import cz.sportnect.R;

/**
 * The signed-in user's profile: the user in the header (GET logged-user) and three tabs, the
 * overview, the user's groups and the sportnections. It holds the component its tabs inject
 * themselves from.
 */
public class ProfileFragment extends TabbedPagerFragment {

    /**
     * Created with the component in inject; MyGroupsFragment sets itself as its listener.
     */
    protected ScreenModule module;
    /**
     * Built once, in the first inject, so the tabs and a repeated inject share one graph.
     */
    protected ProfileComponent component;

    public static ProfileFragment newInstance(int labelRes) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentLabelResource", labelRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadContent() {
        addTab("UserInfoFragment", getString(R.string.overview));
        addTab("MyGroupsFragment", getString(R.string.my_groups));
        addTab("SportnectionsFragment", getString(R.string.sportnections));
    }

    @Override
    protected Fragment createPage(int position) {
        String title = tabs.get(position).getTitle();
        switch (tabs.get(position).getKey()) {
            case "UserInfoFragment":
                return UserInfoFragment.newInstance(title);
            case "MyGroupsFragment":
                return MyGroupsFragment.newInstance(title);
            case "SportnectionsFragment":
                return SportnectionsFragment.newInstance(title);
            default:
                return null;
        }
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        StateSubject itemRequest = presenter.getView("itemLoadable");

        // 54 is the binding variable id of the user shown in the header.
        trackLifecycleRequest(itemRequest, new BindingObserver<>(binding, 54));
        trackLoaderRequest(itemRequest);
        trackRequestRetry(itemRequest, new BaseContentFragment.IgnoreErrorObserver());
        trackRequestFinal(itemRequest, new TabbedPagerFragment.TabStateObserver());
        trackRequestRetry(itemRequest, new BaseContentFragment.EmptyStateObserver());
    }

    /**
     * The profile is the signed-in user's: without a session nothing loads and the spare message
     * stays.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SessionStorage.isLoggedIn(router)) {
            itemId = router.getAuthResponse().getUser();
        }
        reloadContent();
    }

    @Override
    protected void findViews() {
        super.findViews();
        swipeRefresh = getProfileBinding().refreshLayout;
        setupSwipeRefresh(swipeRefresh);
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    @Override
    protected void onTabLayoutReady(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getProfileBinding().appBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    public void setPresenter(ItemLoadable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void inject(AppComponent appComponent) {
        if (component == null) {
            module = new ScreenModule();
            component = DaggerProfileComponent.builder()
                    .appComponent(appComponent)
                    .screenModule(module)
                    .build();
        }
        component.injectProfile(this);
    }

    /** The header's photo button gets the results of the picker and the crop that it started. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getProfileBinding().includedBinding.photoButton.onActivityResult(requestCode, resultCode, data);
    }

    private FragmentProfileBinding getProfileBinding() {
        return (FragmentProfileBinding) binding;
    }
}
