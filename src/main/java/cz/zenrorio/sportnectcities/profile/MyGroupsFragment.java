/*
 * Spinner-driven list screen of the user's groups. Picking a participation filter clears the
 * ItemsPresenter and loads groups for the picked entry, and tapping a group opens its club detail.
 * Injection comes from the parent ProfileFragment's component, and this fragment registers itself
 * as the module's listener so the presenter built there gets it as its view.
 */
package cz.zenrorio.sportnectcities.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.common.ScreenListener;
import cz.zenrorio.sportnectcities.groups.GroupListAdapter;
import cz.zenrorio.sportnectcities.core.enums.ParticipationFilter;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.sportnect.R;

import java.util.List;

public class MyGroupsFragment extends SpinnerFragment implements ScreenListener {
	public static MyGroupsFragment newInstance(String label) {
		MyGroupsFragment fragment = new MyGroupsFragment();
		Bundle args = new Bundle();
		args.putString("fragmentLabel", label);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initLoader() {
		super.initLoader();
		BaseItemListPresenter presenter = getListPresenter();
		// Each section of the presenter gets its own list observer, and errors on retry are
		// ignored; for ItemsPresenter this includes the COMMON section added by fillPages.
		for (final Section type : presenter.getItems().keySet()) {
			PagedStateSubject subject = presenter.getViewState(type);
			trackLifecycleRequest(subject, new ListItemsObserver<>(type));
			trackRequestRetry(subject, new BaseContentFragment.IgnoreErrorObserver());
		}
	}

	@Override
	protected List<IIdEntity> getSpinnerItems() {
		return ParticipationFilter.toFilterEntities();
	}

	@Override
	protected String getSpinnerTitle() {
		// Returns an empty title while the fragment has no context.
		if (getContext() == null) return "";
		return getContext().getString(R.string.my_groups);
	}

	@Override
	protected void onItemPicked(int position) {
		// The value arrives from SpinnerListener as the selected entity's id, not its list
		// position, and is passed unchanged to loadPage after the presenter is cleared.
		ItemsPresenter presenter = (ItemsPresenter) getListPresenter();
		presenter.clear();
		presenter.loadPage(position);
	}

	public void attachPresenter(GroupListAdapter adapter) {
		super.setAdapter(adapter);
	}

	public void setPresenter(ItemsPresenter presenter) {
		this.listPresenter = presenter;
	}

	@Override
	public void onValue(Object entity) {
		// Only IGroup values open a screen; the club detail fragment is built from the group's
		// name and slug and replaces the content container.
		if (entity instanceof IGroup) {
			IGroup group = (IGroup) entity;
			final Fragment fragment = ClubDetailFragment.newInstance(group.getName(), group.getSlug());
			FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
		}
	}

	@Override
	public void inject(AppComponent appComponent) {
		// Assumes the parent is a ProfileFragment; its component is built on demand if this
		// fragment is injected first.
		ProfileFragment parent = (ProfileFragment) getParentFragment();
		if (parent.component == null) {
			parent.injectDependencies();
		}
		// Must run before the presenter is created, because ScreenModule passes the listener to
		// the ItemsPresenter constructor; setting it later does not reach an existing presenter.
		parent.module.setListener(this);
		parent.component.injectUserGroups(this);
		// The cast needs listPresenter to already hold an ItemsPresenter, as set through
		// setPresenter.
		parent.component.injectListFragment((ItemsPresenter) getListPresenter());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getBinding().contentSelector.setTitleSize(R.dimen.my_groups_text_size);
	}

	@Override
	protected ListPlaceholder getEmptyConfiguration() {
		return ListPlaceholder.of(R.string.no_results);
	}
}
