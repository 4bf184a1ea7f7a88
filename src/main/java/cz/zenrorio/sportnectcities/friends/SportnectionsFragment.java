/*
 * Shows the user's sportnections along with pending incoming requests, a debounced search box, and
 * accept or reject buttons on each user. inject builds a DaggerFriendsComponent that sets the
 * presenter and adapter, and start asks the presenter for pending requests. UsersLoadedConsumer
 * then puts the returned users into the adapter and triggers the regular list load. Typing in the
 * search box replaces the presenter's filters and restarts loading from an empty list. Button
 * clicks arrive as ButtonAction and User pairs and become friendship state requests sent through
 * the presenter.
 */
package cz.zenrorio.sportnectcities.friends;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.FriendshipDirection;
import cz.zenrorio.sportnectcities.core.enums.FriendshipRelation;
import cz.zenrorio.sportnectcities.core.enums.FriendshipState;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Friendship;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.ContactsSyncer;
import cz.zenrorio.sportnectcities.core.util.DelayedTask;
import cz.zenrorio.sportnectcities.userlist.UserListFragment;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportnectionsFragment extends UserListFragment {

    public static final ListPlaceholder EMPTY_MESSAGE =
            ListPlaceholder.of(R.string.user_no_sportnections);

    public static SportnectionsFragment newInstance(String fragmentLabel) {
        SportnectionsFragment fragment = new SportnectionsFragment();
        Bundle args = new Bundle();
        // The label is stored in the arguments under the fragmentLabel key.
        args.putString("fragmentLabel", fragmentLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set at the end of onViewCreated; UsersLoadedConsumer drops request results that arrive
     * before then.
     */
    private boolean viewCreated = false;

    @Override
    public void start() {
        super.start();
        ((SportnectionsPresenter) getListPresenter()).loadUsers();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Contacts are synced only while attached to an activity, since the activity supplies the
        // content resolver.
        if (getActivity() != null) {
            ContactsSyncer.syncContacts(getActivity(), getActivity().getContentResolver(), router);
        }

        final SearchView searchView = (SearchView) view.findViewById(R.id.user_search_view);
        // Tapping the collapsed search view expands it.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.onActionViewExpanded();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Cancel is called before each new 500 ms schedule, so a quick burst such as
                // typing a then b is expected to leave a single filterUsers call with ab.
                DelayedTask.cancel();

                DelayedTask.schedule(new Runnable() {
                    @Override
                    public void run() {

                        filterUsers(newText);
                    }
                }, 500L);

                // Returning false leaves the SearchView's own default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        viewCreated = true;
    }

    /**
     * Empty text clears the existing filter map in place, while other text replaces it with a map
     * holding only the search key. Either way the presenter and adapter are emptied and refreshed.
     * Because clear resets reloadPending, an empty filter sends the next unfiltered load back
     * through the pending-request step.
     */
    private void filterUsers(CharSequence newText) {
        if (TextUtils.isEmpty(newText)) {
            getListPresenter().getFilters().clear();
        } else {
            Map<String, String> filters = new HashMap<>();
            filters.put("search", newText.toString());
            getListPresenter().setFilters(filters);

        }
        getListPresenter().clear();
        getAdapter().clearAll();
        getListPresenter().refresh();
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        // Listens on the view registered under usersRequestsLoadable in
        // SportnectionsPresenter.setUp, so the key must match there.
        trackRequestConsumer(getListPresenter().getView("usersRequestsLoadable"), new UsersLoadedConsumer());
    }

    /**
     * Runs when pending requests load. It tags the users, shows them, then sets reloadPending and
     * refreshes, so the next loadWithDefaults loads the regular list instead of requests again.
     */
    private class UsersLoadedConsumer implements Consumer<List<User>> {

        @Override
        public void accept(List<User> users) throws Exception {
            if (!viewCreated) {
                return;
            }
            // One Data instance is shared by every user in the list. Each user is marked CREATED
            // with direction IN, and click handling derives the relation from that state and
            // direction.
            Data<Friendship> friendshipData = new Data<>();
            Friendship friendship = new Friendship();
            friendship.setFriendshipState(FriendshipState.CREATED.getId());
            friendship.setFriendshipType(FriendshipDirection.IN.getName());
            friendshipData.setData(friendship);
            for (User user : users) {
                user.setFriendship(friendshipData);
            }
            SportnectionsPresenter presenter = (SportnectionsPresenter) getListPresenter();
            ((UserListAdapter) getAdapter()).setUsers(users);
            presenter.setReloadPending(true);
            presenter.refresh();
        }
    }

    @Override
    protected ListPlaceholder getUnfilteredEmptyConfiguration() {
        return EMPTY_MESSAGE;
    }

    public void setPresenter(SportnectionsPresenter presenter) {
        // Called from SportnectionsFragmentInjector during injectFragment.
        this.listPresenter = presenter;
    }

    @Override
    public void onViewItemClick(Object object, View view) {
        // Only pairs sent by UserListAdapter's button clicks are handled; any other object is
        // ignored.
        if (object instanceof Pair
                && getListPresenter() instanceof SportnectionsPresenter) {
            // The cast is unchecked because of erasure, so the element types are tested right
            // after.
            Pair<ButtonAction, User> pair = (Pair<ButtonAction, User>) object;

            if (pair.first instanceof ButtonAction && pair.second instanceof User) {
                ButtonAction action = pair.first;
                User user = pair.second;

                SportnectionsPresenter presenter =
                        (SportnectionsPresenter) getListPresenter();
                int userId = user.getId();
                Data<Friendship> data = user.getFriendship();
                Friendship friendship = data.getData();
                FriendshipRelation relation = FriendshipRelation.fromStateAndDirection(
                        friendship.getFriendshipType(), friendship.getFriendshipState());

                // NEGATIVE sends REJECTED whatever the relation is.
                if (action == ButtonAction.NEGATIVE) {
                    presenter.requestSportnectionStatus(
                            FriendshipState.REJECTED.getId(), userId);
                    return;
                }

                switch (relation) {
                    case FRIENDSHIP_CANCELED_BY_ME:
                    case NOTHING_BETWEEN_US:
                    case REQUEST_DENIED_BY_ME:
                        presenter.requestSportnectionStatus(
                                FriendshipState.CREATED.getId(), userId);
                        break;
                    case REQUEST_SENT_BY_OTHER_ONE:
                        presenter.requestSportnectionStatus(
                                FriendshipState.ACCEPTED.getId(), userId);
                        break;
                    // The positive button does nothing for any other relation.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void inject(AppComponent component) {
        // injectFragment must run first because it sets the presenter, which the cast below reads
        // back for injectPresenter.
        FriendsComponent sportnectionsComponent = DaggerFriendsComponent
                .builder()
                // Core component needed for getting handy objects.
                .coreComponent(component)
                // Screen module.
                .fragmentModule(new FriendsModule(this))
                .build();

        sportnectionsComponent.injectFragment(this);
        sportnectionsComponent.injectPresenter((SportnectionsPresenter) getListPresenter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_sportnections_list;
    }
}
