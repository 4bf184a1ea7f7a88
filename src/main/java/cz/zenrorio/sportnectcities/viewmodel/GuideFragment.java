/*
 * Home guide screen. It binds the layout that the base fragment inflates and turns taps into
 * fragment replacements in the activity's content_container. The search button and each guide
 * button build a target fragment, replace the current content with it, then call onSetupComplete
 * on MainActivity. The options-menu callback wires the logo and notification icons to the main
 * activity's pusher and notification screens. Dependencies such as router arrive through
 * GuideComponent in inject().
 */
package cz.zenrorio.sportnectcities.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.ThematicFragments;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.databinding.GuideButtonsBinding;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.zenrorio.sportnectcities.multientitylist.MultiEntityListFragment;
import cz.sportnect.R;

public class GuideFragment extends BaseContentFragment {

    /**
     * Assigned in onCreateView; onCreateOptionsMenu uses it, so that callback relies on
     * onCreateView having bound it first.
     */
    GuideButtonsBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    protected ScreenType getPromoPlacement() {
        return ScreenType.HOME;
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        super.setupToolbar(actionBar);
        actionBar.hide();
    }

    /**
     * Casts to MainActivity rather than MainActivityBase, so the host must be a MainActivity; a
     * null activity just returns without a transaction.
     */
    private void showSearchResults() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // The title, icon and header layout come from resources, as do three section labels for
        // events, sport places and groups.
        MultiEntityListFragment fragment = MultiEntityListFragment.newInstance(
                R.string.search,
                0,
                R.drawable.ic_search,
                R.layout.view_header_filter_search,
                R.string.search_result_for_events,
                R.string.search_result_for_sport_place,
                R.string.search_result_for_groups,
                true
        );

        FragmentTransactions.replaceFragment(
                activity.getSupportFragmentManager(),
                fragment,
                R.id.content_container,
                "",
                true
        );

        activity.onSetupComplete();
    }

    @Override
    public void inject(AppComponent appComponent) {
        GuideComponent.builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Only under MainActivityBase are the icons initialised and given click listeners;
        // otherwise only the superclass menu handling runs.
        if (getActivity() instanceof MainActivityBase) {
            MainActivityBase mainActivity = (MainActivityBase) getActivity();

            mainActivity.initPusherManagerIcon(binding.logoImage);
            binding.logoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.openPusherManager();
                }
            });


            mainActivity.initNotificationManagerIcon(binding.notificationImage);
            binding.notificationImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.openNotifications();
                }
            });
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; bind() attaches a binding to that view. If it
        // returns null, neither the variable nor the search listener is set.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.bind(view);

        if (binding != null) {
            // 23 is the generated data-binding variable id for this fragment
            binding.setVariable(23, this);
            binding.searchButton.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSearchResults();
                }
            });
        }

        // Needed so that onCreateOptionsMenu is called, which is where the header icons get wired.
        setHasOptionsMenu(true);

        return view;
    }


    /**
     * Dispatches on the clicked view's id. Any id outside the six cases leaves fragment null, so
     * nothing is replaced and onSetupComplete is not called.
     */
    public void onGuideItemClick(View view) {
        MainActivity activity = (MainActivity) getActivity();

        if (activity == null) return;

        Fragment fragment = null;
        // Each case sets its own tag for the transaction; for example, buttonTopEvents gives
        // "top_events".
        String tag = "";

        switch (view.getId()) {
            case R.id.buttonIAmOrganizator:
                // The two web buttons build their URLs from context and router, so router must
                // already be injected when a click arrives.
                fragment = cz.zenrorio.sportnectcities.core.web.WebFragment.newInstanceWithIcon(
                    UrlBuilder.organizerSignupUrl(getContext(), router),
                    R.string.i_am_organizator_title,
                    R.drawable.ic_thematic_organizer,
                    WebPageType.OTHER.getName()
                );
                tag = "i_am_organizator";
                break;
            case R.id.buttonIWantToLook:
                fragment = ThematicFragments.createCheerEventsFragment();
                tag = "want_look";
                break;
            case R.id.buttonSportForChilds:
                fragment = ThematicFragments.createChildEventsFragment();
                tag = "child_sports";
                break;
            case R.id.buttonIWantToBeInformed:
                fragment = cz.zenrorio.sportnectcities.core.web.WebFragment.newInstanceWithIcon(
                    UrlBuilder.newsletterSubscribeUrl(getContext(), router),
                    R.string.i_want_to_be_informed_title,
                    R.drawable.ic_thematic_info,
                    WebPageType.OTHER.getName()
                );
                tag = "want_be_informed";
                break;
            case R.id.buttonIWantSport:
                fragment = ThematicFragments.createWantSportFragment();
                tag = "want_sport";
                break;
            case R.id.buttonTopEvents:
                fragment = ThematicFragments.createTopEventsFragment();
                tag = "top_events";
                break;
        }


        if (fragment == null) return;

        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.content_container, tag, true);
        activity.onSetupComplete();
    }
}
