/*
 * Shows a club's info tab: the data-bound group detail, an events slider filtered by the current
 * group, contact and location sections, and a swipe layout kept disabled. initLoader subscribes
 * two observers to the shared current-division state. One observer binds the group into the
 * layout; the other remembers the group, writes its id into the slider filter and resets the event
 * loadables. onCreateView builds the slider or reuses it, onPause and onResume drive the location
 * maps, and onDestroy tears down the observer and the loadables holder.
 */
package cz.zenrorio.sportnectcities.clubdetail;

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
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider.RowGroupEventsSliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.GroupDetailBinding2;
import cz.sportnect.R;

import java.util.HashMap;

public class GroupInfoFragment extends BaseOptionsFragment {

    GroupViewModel viewModel;
    EventLoadablesHolder listsHolder;

    protected BindingObserver groupObserver;
    protected EntityObserver entityObserver;
    protected GroupDetailBinding2 binding;

    /**
     * Per instance, so each screen keeps its own group filter.
     */
    private HashMap<String, String> filterValues = new HashMap<>();

    private RowGroupEventsSliderView sliderView;
    private IGroup group;

    public static GroupInfoFragment newInstance(String label) {
        GroupInfoFragment f = new GroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentLabel", label);
        f.setArguments(bundle);
        return f;
    }


    /**
     * The slider fills the width of its container and takes the height of its content.
     */
    private RowGroupEventsSliderView createSliderView() {
        RowGroupEventsSliderView view = new RowGroupEventsSliderView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        // The layout must already be inflated when this runs, because the observer is built around
        // binding.
        groupObserver = new BindingObserver<IGroup>(binding, 24);
        entityObserver = new EntityObserver();



        StateSubject<IGroup> groupStateSubject = viewModel.getView(GroupViewModel.KEY_ACTUAL_DIVISION);
        trackLifecycleRequest(groupStateSubject, groupObserver);
        // Both observers listen to the same state: groupObserver updates the layout, and
        // entityObserver updates the filter and resets the loadables.
        trackLifecycleRequest(groupStateSubject, entityObserver);
    }

    @Override
    public void reloadContent() {
        listsHolder.refreshAll();
        groupObserver.onNext(viewModel.getActualDivision());
        entityObserver.onNext(viewModel.getActualDivision());
    }

    public class EntityObserver extends SilentObserver<IIdEntity>{

        @Override
        public void onNext(IIdEntity item) {
            // Only Group instances are kept for the slider name and for onResume, but any non-null
            // entity still updates the filter.
            if(item != null){
                if(item instanceof Group)
                    group = (Group)item;
                // The id is stored as text under "group", so id 42 becomes "42". The map is then
                // passed to the slider again.
                filterValues.put("group", item.getId() + "");
                listsHolder.refreshAll();
                if(sliderView != null) sliderView.setFilterValues(filterValues);
            }
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        notifyBindingChanged(binding);
        // Variable 6 of the binding receives the router.
        binding.setVariable(6, router);

        swipeRefresh = binding.refreshLayout;
        setupSwipeRefresh(swipeRefresh);
        // setupSwipeRefresh may enable the layout, so it is disabled again afterwards.
        swipeRefresh.setEnabled(false);

        // The slider is created once per fragment instance and reused when the view is recreated.
        // It starts with the current filter map and, when a group is already known, that group's
        // name.
        if(sliderView == null) {
            sliderView = createSliderView();
            sliderView.setSectionImage(R.drawable.ic_event);
            sliderView.setFilterValues(filterValues);
            if(group != null)
                sliderView.setName(group.getName());
        }

        // A reused slider may still be attached to the old container, and a view can have only one
        // parent. The old parent is emptied first; the cast requires that parent to be a
        // FrameLayout.
        if(sliderView.getParent() != null){
            ((FrameLayout)sliderView.getParent()).removeAllViews();
        }

        binding.container.addView(sliderView);

        // The user id is -1 when there is no router or no auth response.
        binding.contactSection.setUserId(router != null && router.getAuthResponse() != null ? router.getAuthResponse().getUser() : -1);
        binding.contactSection.setOnItemClickListener(new ValueCallback<String>() {
            @Override
            public void onValue(String v){
                // Clicks reach the parent's sendMessage only when the parent is a
                // ClubDetailFragment; otherwise they are dropped.
                if(getParentFragment() instanceof ClubDetailFragment)
                    ((ClubDetailFragment)getParentFragment()).sendMessage(v);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.contactSection.setOnItemClickListener(null);
        binding.refreshLayout.removeAllViews();
        binding = null;
        entityObserver.dispose();
        entityObserver = null;
        listsHolder.refreshAll();
        listsHolder.clearLoadables();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_info;
    }

    @Override
    public void injectDependencies() {
        ClubDetailFragment parent = ((ClubDetailFragment) getParentFragment());
        if (parent.component == null)
            parent.injectDependencies();
        parent.component.inject(this);
        parent.component.inject(listsHolder);
    }

    @Override
    public void inject(AppComponent component) {

    }

    @Override
    public void onPause() {
        // The maps in the locations section are paused and resumed together with the fragment.
        super.onPause();
        binding.locationsSection.pauseMaps();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.locationsSection.resumeMaps();
        // Rebinds the remembered group so the layout shows it again after the fragment resumes.
        if(group != null)
            groupObserver.onNext(group);
    }
}
