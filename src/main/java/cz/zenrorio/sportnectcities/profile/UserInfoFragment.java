/*
 * Profile tab with two event sliders, one for closest and one for organized events, around a clubs
 * spinner whose participation filter drives EventsPresenter.loadPage. Groups arrive through the
 * presenter's paged subject, and GroupsObserver binds them into the spinner; tapping a group opens
 * its club detail. reloadContent reapplies the slider filters, resets every presenter list and
 * reloads groups for the current spinner choice. Dependencies come from the parent
 * ProfileFragment's component.
 */
package cz.zenrorio.sportnectcities.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.BindingVariableObserver;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.ParticipationFilter;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.BaseOptionsFragment;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider.RowUserEventsSliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.widget.GroupItemView;
import cz.zenrorio.sportnectcities.core.widget.SelectableSectionView;
import cz.zenrorio.sportnectcities.databinding.EventListBinding;
import cz.sportnect.R;

import java.util.HashMap;
import java.util.List;

public class UserInfoFragment extends BaseOptionsFragment {
	EventsPresenter presenter;
	/**
	 * Static maps shared by every instance; each slider receives one of them through
	 * setFilterValues.
	 */
	private static HashMap<String, String> closestEventsFilter = new HashMap<>();
	private static HashMap<String, String> organizedEventsFilter = new HashMap<>();

	static {
		closestEventsFilter.put("userConnections", "5");
		organizedEventsFilter.put("userConnections", "4");
	}

	private EventListBinding userInfoBinding;
	private SelectableSectionView clubSpinner;
	private RowUserEventsSliderView closestEventsSlider;
	private RowUserEventsSliderView organizedEventsSlider;

	public static UserInfoFragment newInstance(String label) {
		UserInfoFragment fragment = new UserInfoFragment();
		Bundle args = new Bundle();
		args.putString("fragmentLabel", label);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initLoader() {
		super.initLoader();
		PagedStateSubject<IGroup> subject = presenter.getGroups();
		trackLifecycleRequest(subject, new GroupsObserver());
		// Uses whatever userInfoBinding holds at the moment initLoader runs.
		trackRequestObserver(subject, new BindingVariableObserver(userInfoBinding, 25));
		trackLoaderRequest(subject);
		trackRequestRetry(subject, new BaseContentFragment.IgnoreErrorObserver());
	}

	@Override
	public void reloadContent() {
		// Filters are reapplied only once a view exists, and groups are reloaded only when the
		// spinner has a selection; presenter must already be injected, since clearAll runs in
		// every case.
		if (userInfoBinding != null) applyFilters();
		presenter.clearAll();
		if (clubSpinner != null && clubSpinner.getSelectedItem() != null) {
			presenter.loadPage(clubSpinner.getSelectedItem().getId());
		}
	}

	private class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Only the groups list is reset, leaving the four event lists untouched, before groups
			// are loaded for the newly selected filter id.
			presenter.clearGroups();
			presenter.loadPage(clubSpinner.getSelectedItem().getId());
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// nothing to do ...
		}
	}

	private class GroupClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Only GroupItemView clicks open a club; other views are ignored.
			if (view instanceof GroupItemView) {
				GroupItemView group = (GroupItemView) view;
				final Fragment fragment = ClubDetailFragment.newInstance(group.getGroupName(), group.getGroupSlug());
				FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any view exists, so binding and spinner are still null and this call only
		// resets the presenter's lists.
		reloadContent();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		userInfoBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		notifyBindingChanged(userInfoBinding);
		final View view = userInfoBinding.getRoot();
		swipeRefresh = userInfoBinding.refreshLayout;
		setupSwipeRefresh(swipeRefresh);
		// Turned off again directly after setupSwipeRefresh, so pull-to-refresh stays disabled
		// whatever that method does.
		swipeRefresh.setEnabled(false);
		// create the sliders for organized and closest events
		if (closestEventsSlider == null) {
			closestEventsSlider = createSlider();
			closestEventsSlider.setFilterValues(closestEventsFilter);
			closestEventsSlider.setSectionImage(R.drawable.ic_event);
			closestEventsSlider.setSectionTitle(R.string.my_closest_events);
		}
		if (closestEventsSlider.getParent() != null) ((FrameLayout) closestEventsSlider.getParent()).removeAllViews();
		userInfoBinding.firstContainer.addView(closestEventsSlider);

		if (organizedEventsSlider == null) {
			organizedEventsSlider = createSlider();
			organizedEventsSlider.setFilterValues(organizedEventsFilter);
			organizedEventsSlider.setSectionImage(R.drawable.ic_manager);
			organizedEventsSlider.setSectionTitle(R.string.my_organized_events);
		}
		if (organizedEventsSlider.getParent() != null) ((FrameLayout) organizedEventsSlider.getParent()).removeAllViews();
		userInfoBinding.thirdContainer.addView(organizedEventsSlider);
		// create the club spinner
		clubSpinner = new SelectableSectionView(getContext());
		clubSpinner.setSpinnerItems(ParticipationFilter.toFilterEntities());
		clubSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
		clubSpinner.setOnItemClickListener(new GroupClickListener());
		clubSpinner.setTitle(getString(R.string.clubs));
		if (clubSpinner.getParent() != null) ((FrameLayout) clubSpinner.getParent()).removeAllViews();
		userInfoBinding.secondContainer.addView(clubSpinner);
		return view;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_info;
	}

	@Override
	public void inject(AppComponent appComponent) {
	}

	public class GroupsObserver extends SilentObserver<List<Group>> {
		@Override
		public void onNext(List<Group> items) {
			// Null results, or a missing spinner, leave the current items in place.
			if (items != null && clubSpinner != null) {
				clubSpinner.bindData(items);
			}
		}
	}

	private RowUserEventsSliderView createSlider() {
		RowUserEventsSliderView view = new RowUserEventsSliderView(getContext());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);
		return view;
	}

	@Override
	public void injectDependencies() {
		// Assumes the parent is a ProfileFragment and builds its component on demand.
		ProfileFragment parent = (ProfileFragment) getParentFragment();
		if (parent.component == null) {
			parent.injectDependencies();
		}
		parent.component.injectSportnections(this);
		// Reads presenter only after the fragment's own injection has run.
		parent.component.injectTabs(presenter);
	}

	private void applyFilters() {
		// Re-sends the static filter maps to both sliders; a slider not yet created is skipped.
		if (closestEventsSlider != null) closestEventsSlider.setFilterValues(closestEventsFilter);
		if (organizedEventsSlider != null) organizedEventsSlider.setFilterValues(organizedEventsFilter);
	}
}
