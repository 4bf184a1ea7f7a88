/*
 * Shows a club's contacts and addresses as a two-section list inside the parent club detail
 * fragment. Dependencies come from the parent's component. In onCreate the fragment subscribes to
 * the shared current-division state and to one list state per presenter section. When a group
 * arrives, ContactGroupObserver passes it to ContactListViewModel and reloads, which makes the
 * presenter emit the group's contacts and locations. Each section's observer then replaces that
 * section's rows in the adapter. Swipe refresh is turned off, so content changes only when the
 * group changes.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.RecyclerListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.sportnect.R;

import java.util.List;

public class ContactListFragment extends RecyclerListFragment {

    GroupViewModel viewModel;

    public static ContactListFragment newInstance(String label) {
        ContactListFragment f = new ContactListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentLabel", label);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void injectDependencies() {
        // The cast requires the parent to be a ClubDetailFragment; any other parent throws
        // ClassCastException. The parent's component is built on demand so this child can be
        // injected even if the parent has not injected itself yet. The module receives this
        // fragment as its view before inject runs.
        ClubDetailFragment parent = ((ClubDetailFragment) getParentFragment());
        if (parent.component == null)
            parent.injectDependencies();
        parent.module.setView(this);
        parent.component.inject(this);
    }

    @Override
    public void inject(AppComponent component) {

    }

    @Override
    protected ListPlaceholder getEmptyMessage() {
        return ListPlaceholder.of(R.string.no_results);
    }

    @Override
    public void onValue(Object item) {

    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // The layout manager is kept in the inherited field as well as attached to the list.
        recyclerView.setLayoutManager(this.layoutManager = new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        if(swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * Subscribes to loaders
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be injected at this point, or this line throws
        // NullPointerException.
        StateSubject<IGroup> groupViewState = viewModel.getView(GroupViewModel.KEY_ACTUAL_DIVISION);
        trackLifecycleRequest(groupViewState, new ContactGroupObserver());

        // Creates one observer per section key of the presenter; for ContactListViewModel these
        // keys are CONTACT and LOCATION.
        for (Section section : getListPresenter().getItems().keySet()) {
            StateSubject<List<?>> viewState = getListPresenter().getViewState(section);
            ItemListObserver observer = new ContactListObserver(section);
            trackLifecycleRequest(viewState, observer);
        }
    }

    private class ContactListObserver<E> extends ItemListObserver<E> {

        public ContactListObserver(Section item) {
            super(item);
        }

        @Override
        public void onNext(List<E> list) {
            // Each emission replaces the section's rows instead of appending to them, so a
            // repeated emission does not duplicate rows.
            adapter.clearSection(this.item);
            adapter.addSectionItems(this.item, (List) list);
        }
    }

    protected class ContactGroupObserver extends SilentObserver<IGroup>{
        @Override
        public void onNext(IGroup g) {
            ((ContactListViewModel)getListPresenter()).setGroup(g);
            reloadContent();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_list;
    }


    public void setAdapter(ContactAndLocationAdapter adapter) {
        this.adapter = adapter;
    }

    public void setListPresenter(ContactListViewModel listPresenter) {
        this.listPresenter = listPresenter;
    }

    @Override
    public void reloadContent(){
        getListPresenter().clear();
        getListPresenter().refresh();
    }
}
