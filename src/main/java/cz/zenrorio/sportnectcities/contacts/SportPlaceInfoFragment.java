/*
 * Shows a facility's overview page inside SportPlaceDetailFragment. It injects itself from the
 * parent's component, which supplies the shared view model and an EventsLoadableHolder, and it
 * listens to the same "itemLoadable" subject. Each facility that arrives is stored, its id becomes
 * the "sportFacility" filter of an events slider, and the holder's past and future subjects are
 * reset. The slider is created once per fragment instance and re-attached to the binding's
 * container every time the view is recreated.
 */
package cz.zenrorio.sportnectcities.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseOptionsFragment;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider.RowSportVenueEventsSliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.databinding.SportFacilityBinding;
import cz.sportnect.R;

import java.util.HashMap;

public class SportPlaceInfoFragment extends BaseOptionsFragment {

    private RowSportVenueEventsSliderView sliderView;
    /**
     * Per instance, so each fragment's slider keeps its own filter values.
     */
    private HashMap<String, String> filterValues = new HashMap<>();
    /**
     * The last non-null facility received. It is used to name a newly created slider and to rebind
     * events on resume.
     */
    private ISportFacility facility;

    protected SportFacilityBinding infoBinding;
    protected FacilityInfoObserver facilityObserver;
    protected BindingObserver<ISportFacility> eventsObserver;

    SportPlaceViewModel viewModel;
    EventsLoadableHolder eventsHolder;

    public static SportPlaceInfoFragment newInstance(String label) {
        SportPlaceInfoFragment fragment = new SportPlaceInfoFragment();
        Bundle args = new Bundle();
        args.putString("fragmentLabel", label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        // Kept in fields because refreshContent and onResume call onNext on them directly, so both
        // expect initLoader to have run.
        eventsObserver = new BindingObserver<>(infoBinding, 45);
        facilityObserver = new FacilityInfoObserver();
        StateSubject<IIdEntity> loadable = viewModel.getView("itemLoadable");
        trackLifecycleRequest(loadable, eventsObserver);
        trackLifecycleRequest(loadable, facilityObserver);
        trackLoaderRequest(loadable);
    }

    @Override public void refreshContent() {
        // Clears variable 45 first; the events observer then sets it again from the current item.
        infoBinding.setVariable(45, null);
        eventsHolder.refreshAll();
        // The current item is cast to ISportFacility, so any other entity type throws
        // ClassCastException here.
        eventsObserver.onNext((ISportFacility) viewModel.getItem());
        facilityObserver.onNext((ISportFacility) viewModel.getItem());
    }

    public class FacilityInfoObserver extends SilentObserver<ISportFacility> {

        @Override
        public void onNext(ISportFacility value) {
            // Null values are skipped. The filter holds the id as text, for example id 42 is
            // stored as "42".
            if (value != null) {
                facility = value;
                filterValues.put("sportFacility", "" + facility.getId() );

                // The view may not be created yet
                if (infoBinding == null) return;
                // The filter map is updated even before the view exists, so a slider built later
                // in onCreateView picks it up.
                eventsHolder.refreshAll();

                if (sliderView != null) {
                    sliderView.setFilterValues(filterValues);
                }
            }
        }
    }

    @Override
    public void injectDependencies() {
        // The parent must be a SportPlaceDetailFragment or this cast throws. Its component is
        // built through injectDependencies when still null.
        SportPlaceDetailFragment spfragment = ((SportPlaceDetailFragment) getParentFragment());
        if (spfragment.component == null) spfragment.injectDependencies();
        spfragment.component.injectDetails(this);
        // Runs after injectDetails, so whatever holder that injection stored in eventsHolder is
        // the one passed here.
        spfragment.component.injectEvents(eventsHolder);
    }

    @Override
    public void inject(AppComponent appComponent) { }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout directly, then hands the binding to the base class and puts the
        // router into variable 6.
        infoBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        notifyBindingChanged(infoBinding);
        View view = infoBinding.getRoot();
        infoBinding.setVariable(6, router);
        swipeRefresh = infoBinding.swipeRefresh;
        setupSwipeRefresh(swipeRefresh);
        // Swipe-refresh is configured but disabled, so pulling down does not refresh this page.
        swipeRefresh.setEnabled(false);

        //Events
        if (sliderView == null) {
            // Built only on the first view creation, so filter values and name survive when the
            // view is recreated.
            sliderView = createSliderView();
            sliderView.setSectionImage(R.drawable.ic_event);
            sliderView.setFilterValues(filterValues);
            if (facility != null) {
                sliderView.setName(facility.getName());
            }
        }
        // A reused slider may still sit in the previous view's container. It is detached first
        // because a view can have only one parent.
        if (sliderView.getParent() != null) {
            ((FrameLayout)sliderView.getParent()).removeAllViews();
        }

        infoBinding.container.addView(sliderView);
        return view;
    }

    private RowSportVenueEventsSliderView createSliderView() {
        RowSportVenueEventsSliderView eventsSlider = new RowSportVenueEventsSliderView(getContext());
        // The slider fills the container's width and takes only the height it needs.
        eventsSlider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
        return eventsSlider;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_place_info;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The maps in the locations section are paused and resumed in step with the fragment's
        // lifecycle.
        infoBinding.locationsSection.pauseMaps();
    }

    @Override
    public void onResume() {
        super.onResume();
        infoBinding.locationsSection.resumeMaps();
        // On resume, the stored facility is pushed to the events binding again.
        if (facility != null) {
            eventsObserver.onNext(facility);
        }
    }
}
