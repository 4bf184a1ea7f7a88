/*
 * Shows a sport facility's contacts and locations as a sectioned list inside a
 * SportPlaceDetailFragment parent, which supplies its dependencies. initLoader subscribes a
 * facility observer to the shared view model, plus one list observer for each presenter section.
 * reloadContent runs on every resume and hands the current facility to the presenter, which fills
 * its section subjects from that facility's data. Each section emission replaces that section's
 * rows in the adapter, and pull-to-refresh is turned off.
 */
package cz.zenrorio.sportnectcities.contacts;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment.IgnoreErrorObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.RecyclerListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.clubdetail.ContactAndLocationAdapter;
import cz.sportnect.R;

import java.util.List;

public class ContactListFragment extends RecyclerListFragment {
    /**
     * Set during injectDependencies; it is the same instance the parent fragment holds, since both
     * come from one component.
     */
    SportPlaceViewModel itemProvider;
    ContactsPresenter presenter;
    ContactAndLocationAdapter listBinder;
    protected FacilityObserver facilityObserver;

    /**
     * Stores the label in the arguments bundle under fragmentLabel, which Android keeps when it
     * recreates the fragment.
     */
    public static ContactListFragment newInstance(String label) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putString("fragmentLabel", label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        facilityObserver = new FacilityObserver();
        // The observer is created here and not in a constructor, so reloadContent must not run before
        // initLoader.
        trackLifecycleRequest(itemProvider.getView("itemLoadable"), facilityObserver);

        // Sections are the presenter's map keys, filled with CONTACT and LOCATION in its
        // constructor; each one gets its own list observer and a retry hook with an
        // IgnoreErrorObserver.
        for (Section section : presenter.getItems().keySet()) {
            PagedStateSubject itemsLoadable = presenter.getViewState(section);
            trackLifecycleRequest(itemsLoadable, new ContactListSubscriber(section));
            trackRequestRetry(itemsLoadable, new IgnoreErrorObserver());
        }
    }

    @Override
    public void inject(AppComponent appComponent) {

    }

    @Override
    public void injectDependencies() {
        // The cast throws ClassCastException unless the parent is a SportPlaceDetailFragment. If
        // the parent has not built its component yet, it does so first, so component and module
        // below are not null.
        SportPlaceDetailFragment fragment = ((SportPlaceDetailFragment) getParentFragment());
        if (fragment.component == null) {
            fragment.injectDependencies();
        }
        fragment.module.setSessionHolder(this);
        // Fills itemProvider, presenter and listBinder, which initLoader, getAdapter and
        // reloadContent read.
        fragment.component.injectContactList(this);
    }

    @Override
    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    protected ItemsController getPresenter() {
        return presenter;
    }

    @Override
    protected SectionedAdapter getAdapter() {
        return listBinder;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Also stores the manager in the inherited layoutManager field. getAdapter returns
        // listBinder, so injection must already have run.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected ListPlaceholder getEmptyMessage() {
        return ListPlaceholder.of(R.string.no_results);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void reloadContent() {
        // A view model item that is not an ISportFacility throws ClassCastException here.
        facilityObserver.onNext((ISportFacility) itemProvider.getItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadContent();
    }

    private class FacilityObserver extends SilentObserver<ISportFacility> {
        @Override
        public void onNext(ISportFacility obj) {
            // setFacility must come before refresh, because refresh reads the facility; with a
            // null facility refresh adds nothing.
            presenter.setFacility(obj);
            presenter.refresh();
        }
    }

    private class ContactListSubscriber<E> extends ItemListObserver<E> {
        public ContactListSubscriber(Section section) {
            super(section);
        }

        @Override
        public void onNext(List<E> list) {
            // Clearing first makes each emission replace the section's rows rather than add to
            // them.
            listBinder.clearSection(item);
            listBinder.addSectionItems(item, (List) list);
        }
    }

    @Override
    public void onValue(Object value) {

    }
}
