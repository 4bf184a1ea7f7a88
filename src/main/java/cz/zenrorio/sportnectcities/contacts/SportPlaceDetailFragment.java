/*
 * Shows the detail screen for one sport facility. It is a tabbed pager holding an overview tab,
 * with a header that has a reservation action and a tappable name that opens a rating dialog. The
 * presenter's "itemLoadable" subject feeds the fragment binding, the rating binding and
 * FacilityObserver, which sets the title, records the last search and loads banners.
 * "rankLoadable" feeds RankObserver, which shows the total rank in the header. Submitting the
 * rating dialog converts the stars to units and calls loadRank, so the answer returns through the
 * same rank subject.
 */
package cz.zenrorio.sportnectcities.contacts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.TabItem;
import cz.zenrorio.sportnectcities.core.fragment.TabbedPagerFragment;
import cz.zenrorio.sportnectcities.core.enums.ActionType;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityTotalRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.util.UnitConverter;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.core.widget.PositionCallback;
import cz.zenrorio.sportnectcities.databinding.SportFacilityRatingBinding;
import cz.zenrorio.sportnectcities.databinding.SportPlaceBinding;
import cz.zenrorio.sportnectcities.databinding.ViewSportPlaceHeaderBinding;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

public class SportPlaceDetailFragment extends TabbedPagerFragment implements ContactsScope {

    /**
     * Built once in inject and kept. SportPlaceInfoFragment reads this field to inject itself, and
     * calls injectDependencies here first while it is still null.
     */
    protected ContactsInjector component;

    /**
     * Inflated in onCreateView with no parent. It serves as the rating dialog's content and is
     * bound to the facility in FacilityObserver, and it stays null until onCreateView has run.
     */
    private SportFacilityRatingBinding ratingBinding;

    protected SportPlaceModule module;

    /**
     * Passes a null label, so only the resource id key (when non-zero) ends up in the arguments.
     */
    public static final SportPlaceDetailFragment newInstance(int labelResId, String slug, int actions, String subSlug) {
        return SportPlaceDetailFragment.newInstance(labelResId, null, slug, actions, subSlug);
    }

    /**
     * A null label or a zero resource id leaves that key out of the bundle. Slug, actions and
     * sub-slug are always written, even when null.
     */
    public static final SportPlaceDetailFragment newInstance(int labelResId, String label, String slug, int actions, String subSlug) {
        SportPlaceDetailFragment fragment = new SportPlaceDetailFragment();

        Bundle args = new Bundle();
        if (label != null) {
            args.putString("fragmentLabel", label);
        }
        if (labelResId != 0) {
            args.putInt("fragmentLabelResource", labelResId);
        }
        args.putString("itemSlug", slug);
        args.putInt("actions", actions);
        args.putString("itemSubSlug", subSlug);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses -1 for actions and a null sub-slug. The chain ends in the resource-id overload with id
     * 0, so only the "fragmentLabel" key is written.
     */
    public static final SportPlaceDetailFragment newInstance(String label, String slug) {
        return newInstance(label, slug, -1, null);
    }

    public static final SportPlaceDetailFragment newInstance(String label, String slug, int actions, String subSlug) {
        return newInstance(0, label, slug, actions, subSlug);
    }

    /**
     * Assumes the base binding was inflated as a SportPlaceBinding. Any other binding type makes
     * this cast throw ClassCastException.
     */
    private SportPlaceBinding getBinding() {
        return (SportPlaceBinding)binding;
    }

    @Override
    protected void loadContent() {
        // The key must equal the one createPage compares against, or the pager gets a null page
        // for this tab.
        addTab("SportPlaceInfoFragment", getString(R.string.overview));
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        // Looked up by name in the presenter's view map. The name must match the one
        // SportPlaceViewModel.setSearchQuery publishes to.
        StateSubject<IIdEntity> loadable = presenter.getView("itemLoadable");
        // Each loaded item is pushed into variable 33 of the fragment binding.
        trackLifecycleRequest(loadable, new BindingObserver<>(binding, 33));

        trackLifecycleRequest(loadable, new FacilityObserver());

        trackLoaderRequest(loadable);
        // Error and final states of the item load are routed to the shared ignore-error, tab-state
        // and empty-state observers.
        trackRequestRetry(loadable, new BaseContentFragment.IgnoreErrorObserver());
        trackRequestFinal(loadable, new TabbedPagerFragment.TabStateObserver());
        trackRequestRetry(loadable, new BaseContentFragment.EmptyStateObserver());

        // Binds the item into variable 49 of the dialog binding, which relies on ratingBinding
        // having already been set by onCreateView.
        trackLifecycleRequest(loadable, new BindingObserver<>(ratingBinding, 49));
        trackLoaderRequest(loadable);

        // Rank results use a separate subject, registered in the view model's setUp. Its errors
        // are ignored, so a failed rating leaves the header unchanged.
        StateSubject<SportFacilityTotalRank> rankLoadable = presenter.getView("rankLoadable");
        trackLifecycleRequest(rankLoadable, new RankObserver());
        trackLoaderRequest(rankLoadable);
        trackRequestRetry(rankLoadable, new BaseContentFragment.IgnoreErrorObserver());
    }

    @Override
    protected void loadBanners() {
    }

    @Override
    protected ScreenType getPromoPlacement() {
        // The same placement is used for the banner request and as the type of the saved
        // last-search entry in FacilityObserver.
        return ScreenType.SPORT_VENUE_DETAIL;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_place_detail;
    }

    @Override
    protected void setupToolbar (ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    public SportPlaceViewModel getViewModel() {
        // The presenter field is typed in the base class, so this cast only holds when a
        // SportPlaceViewModel was set through setViewModel.
        return (SportPlaceViewModel)presenter;
    }

    public void setViewModel (SportPlaceViewModel viewModel) {
        this.presenter = viewModel;
    }

    /**
     * The dialog is built once, in the constructor, around ratingBinding's root view. Instances
     * therefore have to be created after ratingBinding is inflated, as onCreateView does.
     */
    class RatingDialogClickListener implements View.OnClickListener  {

        private AlertDialog.Builder m_builder;
        private AlertDialog m_dlg;
        private RatingBar m_ratingBar;

        public RatingDialogClickListener () {
            m_builder = new AlertDialog.Builder(getActivity());
            m_builder.setView(ratingBinding.getRoot());
            m_builder.setPositiveButton(R.string.confirm, new SubmitClickListener());
            m_builder.setNeutralButton(R.string.cancel, new CancelClickListener());
            m_dlg = m_builder.create();
            m_ratingBar = ratingBinding.ratingBar;
        }

        public float getRating() {
            return m_ratingBar.getRating();
        }

        @Override
        public void onClick(View v) {
            // With no auth response, the login dialog is shown with request code 8013.
            // onActivityResult matches that code to open this rating dialog after a successful
            // login.
            if (router.getAuthResponse() == null) {
                LoginRequiredDialog.show(R.string.for_join_event_you_must_be_logged, 8013).show(getFragmentManager(), "mustBeLogged");
            } else {
                m_dlg.show();
                // Button colours are set after show, because AlertDialog creates its buttons only
                // when the dialog is shown.
                m_dlg.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue_dark));
                m_dlg.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.gray_dark));
            }
        }

        class SubmitClickListener implements DialogInterface.OnClickListener  {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Login is checked again at submit time. The star value is converted to integer
                // units and sent as the user's mark, and the new total comes back through
                // RankObserver.
                if (router.getAuthResponse() != null) {
                    getViewModel().loadRank(UnitConverter.floatToUnits(getRating()));
                    Log.d("SVO", "My rating: " + UnitConverter.floatToUnits(getRating()));
                } else {
                    dialog.cancel();
                }
            }
        }
        class CancelClickListener implements DialogInterface.OnClickListener  {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    /**
     * Clears the action section's loading state, then opens the facility's reservation URL in
     * WebViewActivity, titled with the facility name. A non-facility item only gets the loading
     * state cleared.
     */
    class ReservationListener implements PositionCallback {

        @Override
        public void onPosition(int position) {
            getBinding().headerBinding.actionSection.setLoading(false);
            IIdEntity venue = getViewModel().getItem();
            if (venue instanceof ISportFacility) {
                ISportFacility sportPlace = (ISportFacility)venue;
                String reservationURL = sportPlace.getReservationsUrl();
                startActivity(WebViewActivity.createIntent(getContext(), reservationURL, sportPlace.getName()));
            }
        }
    }

    public class FacilityObserver extends SilentObserver<IIdEntity> {

        @Override
        public void onNext(IIdEntity item) {
            // Only ISportFacility items are handled; any other entity type passes through without
            // effect.
            if (item instanceof ISportFacility) {
                ISportFacility sportFacility = (ISportFacility)item;
                setActionBarTitle(sportFacility.getName());
                ratingBinding.setSportFacility(sportFacility);
                resetScroll(getView());

                // The last search is saved only when images exist, because the stored logo comes
                // from them.
                if (sportFacility.getImages() != null) {
                    LastSearchStore.saveLastSearch(getContext(), sportFacility.getSlug(), sportFacility.getName(), sportFacility.getImages().getLogo(), ScreenType.SPORT_VENUE_DETAIL);
                }
                // Banners are requested for this item's id under the venue-detail placement.
                loadBannersForPlacement(item.getId(), getPromoPlacement());
            }
        }
    }

    public class RankObserver extends SilentObserver<SportFacilityTotalRank> {

        @Override
        public void onNext(SportFacilityTotalRank value) {
            // A null rank is skipped. The total is converted back from units to a float for the
            // header stars, and the name text switches to the change-rating label.
            if (value != null) {
                getBinding().headerBinding.ratingBar.setRating(UnitConverter.unitsToFloat(value.getTotal()));
                getBinding().headerBinding.nameText.setText(R.string.change_rate_place);
                Log.d("SVO", "Rank is " + value.getTotal() );
            }
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The component is created at most once per fragment instance. Later calls reuse it and
        // only repeat the injection of this fragment and its view model.
        if (component == null) {
            module = new SportPlaceModule(this);
            component = ContactsComponentImpl.builder()
                    .appComponent(appComponent)
                    .contactsModule(module)
                    .build();
        }
        component.injectHostFragment(this);
        // Runs after injectHostFragment, so the view model it receives is whatever that injection
        // left in the presenter field.
        component.injectDetail(getViewModel());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the login request code counts. Clicking the name text
        // programmatically reopens the rating flow, now with a logged-in user.
        if (requestCode == 8013 && resultCode == Activity.RESULT_OK) {
            getBinding().headerBinding.nameText.callOnClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // The presenter must already be set at this point. In SportPlaceViewModel, start creates
        // its disposables only on the first call.
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the fragment binding here, so getBinding is only usable after
        // this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //Rating dialog content
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getContext());
        // Inflated with a null parent and not attached, because the root becomes the AlertDialog's
        // content view instead.
        ratingBinding = DataBindingUtil.inflate(layoutInflaterAndroid, R.layout.dialog_sport_facility_rating, null, false);

        ViewSportPlaceHeaderBinding headerBinding = getBinding().headerBinding;
        headerBinding.actionSection.setState(ActionType.SPORT_PLACE_RESERVATION);
        headerBinding.actionSection.setOnActionButtonClickListener(new ReservationListener());

        //Rating dialog
        headerBinding.nameText.setOnClickListener(new RatingDialogClickListener());

        return view;
    }

    @Override
    protected void onTabLayoutReady (TabLayout tabLayout) {
        for (int i=0; i < tabs.size(); i++){
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(tabs.get(i).getTitle());
        }

    }

    @Override
    protected Fragment createPage(int position) {
        // Maps a tab key to a new page. The label comes from the tab title, and an unknown key
        // yields null.
        TabItem tab = tabs.get(position);
        String key = tab.getKey();
        String label = tab.getTitle();

        if ("SportPlaceInfoFragment".equals(key)) {
            return SportPlaceInfoFragment.newInstance(label);
        }

        if ("SportPlaceContactListFragment".equals(key)) {
            return ContactListFragment.newInstance(label);
        }

        return null;
    }

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().appBarLayout;
    }
}
