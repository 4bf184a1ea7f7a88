/*
 * Simpler sectioned list screen than MultiItemListFragment: it works on a plain RecyclerView set
 * up by the subclass and uses a SpareMessageView for the empty, hidden and not-logged states.
 * onCreate starts the presenter and ties each section subject to clearing that section. It then
 * follows section selection, where each newly selected section wipes all items and moves the
 * footer spinner to that section's state, and finally reloads. The IdEntityView item callbacks do
 * nothing here.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.fragment.BaseOptionsFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public abstract class RecyclerListFragment extends BaseOptionsFragment implements IdEntityView {

    public static final ListPlaceholder NOT_LOGGED_MESSAGE =
            ListPlaceholder.create(R.drawable.date_icon_copy_3, R.string.notifications_not_logged_message);

    protected BaseItemListPresenter listPresenter;

    RecyclerView recyclerView;

    /**
     * Looked up from R.id.empty_view and may be null when the layout has no such view;
     * setEmptyState then does nothing.
     */
    @Nullable
    SpareMessageView emptyView;

    protected LinearLayoutManager layoutManager;

    protected SectionedAdapter adapter;

    protected Disposable subscription;

    @Override
    protected void findViews() {
        super.findViews();
        recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.list);
        emptyView = (SpareMessageView) binding.getRoot().findViewById(R.id.empty_view);
    }

    protected abstract void initRecyclerView(RecyclerView recyclerView);

    protected abstract ListPlaceholder getEmptyMessage();

    @Override
    public void setEmptyState(int state) {
        // State 0 shows only the list. State 1 shows the subclass's empty message. State 2 hides
        // both views. State 3 shows NOT_LOGGED_MESSAGE. Any other value changes nothing, as does a
        // call after onDestroy has nulled the recycler.
        if (recyclerView != null && emptyView != null) {
            int i = state;
            if (i == 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setEmptyMessage(NOT_LOGGED_MESSAGE);
                        emptyView.setState(1);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyMessage(getEmptyMessage());
                emptyView.setState(1);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void update(Section section, List<Object> pos, boolean swipeRef, boolean multiSection) {
        if (pos != null) {
            getAdapter().addSectionItems(section, pos);
        }
        setRefreshing(false);
    }

    protected void clearItems() {
        // Clears the adapter and the presenter together so neither keeps items of a previous
        // section.
        getAdapter().clearAll();
        getPresenter().clear();
    }

    protected SectionedAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setItems(List<IIdEntity> items) {
    }

    @Override
    public void addItems(List<IIdEntity> items) {
    }

    @Override
    public void removeItems(List<IIdEntity> items) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("fragmentListType");
        }
        getPresenter().start();
        Map<Section, PagedStateSubject> pos = getPresenter().getItems();
        for (Section section : pos.keySet()) {
            // A true emission from a section's subject empties that section in the adapter.
            trackRequestObserver(pos.get(section), new ItemRemoveObserver(section));
        }
        getPresenter().subscribeItems(new ItemSelectObserver());

        // Subscriptions are in place before the reload, so its first results reach the adapter.
        getPresenter().reload();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has found the views, so the subclass receives a bound
        // RecyclerView.
        initRecyclerView(recyclerView);
        return view;
    }

    @Override
    public void onDestroy() {
        getPresenter().stop();
        // Detaches the adapter and drops the view, so later setEmptyState calls return early.
        recyclerView.setAdapter(null);
        recyclerView = null;
        super.onDestroy();
    }

    public class ItemRemoveObserver extends SilentObserver<Boolean> {
        private Section item;

        public ItemRemoveObserver(Section section) {
            this.item = section;
        }

        @Override
        public void onNext(Boolean arrayList) {
            if (arrayList) {
                getAdapter().clearSection(item);
            }
        }
    }

    public class LoadingObserver extends SilentObserver<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            getAdapter().setFooterLoading(aBoolean);
        }
    }

    public abstract class ItemListObserver<E> extends SilentObserver<List<E>> {

        protected Section item;

        public ItemListObserver(Section section) {
            this.item = section;
        }
    }

    protected BaseItemListPresenter getListPresenter() {
        return listPresenter;
    }

    /**
     * Returns the same object as getListPresenter, typed as ItemsController.
     */
    protected ItemsController getPresenter() {
        return listPresenter;
    }

    public class ItemSelectObserver extends SilentObserver<Section> {
        @Override
        public void onNext(Section aBoolean) {
            // Wipes everything before switching, then moves the footer spinner to the new
            // section's state after disposing the previous subscription.
            clearItems();
            StateSubject state = getPresenter().getViewState(aBoolean);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (state != null) {
                subscription = state.subscribeLoading(new LoadingObserver());
            }
        }
    }
}
