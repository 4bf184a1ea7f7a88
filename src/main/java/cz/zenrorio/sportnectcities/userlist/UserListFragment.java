/*
 * Base fragment for user lists that connects a UserListPresenter's per-section paged state to the
 * RecyclerView. When the presenter's sportnectionLoadable view emits a user, it refreshes that
 * single row, and when a user is tapped it opens the profile in a WebFragment. Its data observer
 * picks the placeholder shown for an empty list: the subclass-supplied unfiltered one when the
 * presenter has an empty filter map, otherwise NO_RESULTS. Subclasses must supply that unfiltered
 * placeholder, and the adapter they install has to be a UserItemAdapter for row updates to take
 * effect.
 */
package cz.zenrorio.sportnectcities.userlist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListView;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment.IgnoreErrorObserver;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.widget.ViewItemCallback;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;

public abstract class UserListFragment extends MultiItemListFragment implements UserListView, ViewItemCallback {
    @Override
    protected void subscribeAll() {
        super.subscribeAll();

        BaseItemListPresenter presenter = getListPresenter();

        // Sections come from the keys of the presenter's item map, so every registered section
        // gets one lifecycle observer for its items and one retry subscription.
        for (Section section : presenter.getItems().keySet()) {
            PagedStateSubject realmSubject = presenter.getViewState(section);

            trackLifecycleRequest(realmSubject, new ListItemsObserver<>(section));
            trackRequestRetry(realmSubject, new IgnoreErrorObserver());
        }

        // Register for sportnection
        trackRequestConsumer(presenter.getView("sportnectionLoadable"), new UserUpdateConsumer());
    }

    public class UserUpdateConsumer implements Consumer<User> {
        @Override
        public void accept(User user) throws Exception {
            // A null user, or an adapter that is not a UserItemAdapter, drops the update without
            // any change to the list.
            if (user != null && getAdapter() instanceof UserItemAdapter) {
                ((UserItemAdapter) getAdapter()).updateUser(user);
            }
        }
    }

    public void applyAdapter(UserItemAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void onValue(Object object) {
        // Acts only for User items, with a UserListPresenter and while attached to an activity,
        // because the activity's fragment manager performs the swap into content_container.
        if (object instanceof User && getListPresenter() instanceof UserListPresenter && getActivity() != null) {
            User user = (User) object;

            Fragment fragment = WebFragment.newInstanceWithInterface(UrlBuilder.userProfileUrl(getContext(), user.getSlug(), router),
                    WebPageType.NAVIGATION.getName(), getString(R.string.user_profile));

            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(),
                    fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setFiltersEnabled(false);

        // The first page loads last, after the menu and filter flags are set.
        refresh();
    }

    @Override
    protected RecyclerView.AdapterDataObserver createDataObserver() {
        // Hooks adapter data changes so the empty placeholder is chosen again each time the list
        // contents change.
        return new EmptyStateUpdater();
    }

    public class EmptyStateUpdater extends ListDataObserver {
        @Override
        protected void updateListView() {
            super.updateListView();

            MultiItemListView listView = getListView();
            BaseItemListPresenter presenter = getListPresenter();

            if (listView != null && presenter != null) {
                // A null filter map counts as filtered. For example, an empty map gives the
                // unfiltered placeholder, while null or a map with one entry gives NO_RESULTS.
                if (presenter.getFilters() != null && presenter.getFilters().isEmpty()) {
                    listView.setEmptyConfiguration(getUnfilteredEmptyConfiguration());
                } else {
                    listView.setEmptyConfiguration(getEmptyConfiguration());
                }
            }
        }
    }

    public static final ListPlaceholder NO_RESULTS = ListPlaceholder.of(R.string.no_results);

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return NO_RESULTS;
    }

    protected abstract ListPlaceholder getUnfilteredEmptyConfiguration();
}
