/*
 * Shows a searchable user list for starting chats and turns a tap on a user into either a
 * conversation or a connection request. The tap goes to the chat presenter, which reports a
 * started thread on the threadLoadable subject; the nested consumer then opens that conversation.
 * The search bar in the options menu passes query maps to the presenter's filters and reloads the
 * list. inject builds the chat component from a module that wraps this fragment as the list view.
 */
package cz.zenrorio.sportnectcities.chat2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationFragment;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.enums.FriendshipState;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.widget.SearchBarView;
import cz.zenrorio.sportnectcities.userlist.UserListFragment;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ChatFragment extends UserListFragment
{
    /**
     * Placeholder returned as the empty-list configuration when no filter is active.
     */
    public static final ListPlaceholder emptyMessage = ListPlaceholder.of(R.string.chat_no_sportnections);

    /**
     * The label is kept under fragmentLabel in the arguments, which Android restores when the
     * fragment is recreated.
     */
    public static ChatFragment newInstance(String label) {
        ChatFragment sf = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("fragmentLabel", label);

        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        // Routes the thread result produced by sendMessage to ThreadConsumer and passes an
        // IgnoreErrorObserver as the retry handler for the same subject.
        StateSubject<Thread> view = getListPresenter().getView("threadLoadable");
        trackRequestConsumer(view, new ThreadConsumer());
        trackRequestRetry(view, new BaseContentFragment.IgnoreErrorObserver());
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    @Override
    protected ListPlaceholder getUnfilteredEmptyConfiguration() {
        return emptyMessage;
    }

    public void setPresenter(ChatPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }

    @Override
    public void onViewItemClick(Object entity, View view) {
        // Any other kind of item, or a tap while the presenter is not a ChatPresenter, does
        // nothing.
        if (entity instanceof User && getListPresenter() instanceof ChatPresenter) {
            User user = (User) entity;
            ChatPresenter presenter = (ChatPresenter) getListPresenter();
            int userId = user.getId();

            if (user.canWriteMessage()) {
                // Jsou kámoši, rovnou píšem
                presenter.sendMessage(String.valueOf(userId));
            } else {

                // A known state decides the request. CREATED is answered with ACCEPTED, ACCEPTED
                // goes straight to messaging, and REJECTED or REMOVED sends a new CREATED. An id
                // that maps to no state, or any other state, does nothing.
                if (user.isFriendshipStateExists()) {
                    FriendshipState state = FriendshipState.fromId(user.getFriendship().getData().getFriendshipState());
                    if (state != null) {
                        switch (state) {
                            case CREATED:
                                presenter.requestSportnectionStatus(FriendshipState.ACCEPTED.getId(), userId);
                                break;
                            case ACCEPTED:
                                presenter.sendMessage(String.valueOf(userId));
                                break;
                            case REJECTED:
                            case REMOVED:
                                presenter.requestSportnectionStatus(FriendshipState.CREATED.getId(), userId);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Zkoušim zacít spojté náhodou...
                    presenter.requestSportnectionStatus(FriendshipState.CREATED.getId(), userId);
                }
            }
        }
    }

    @Override
    public void inject(AppComponent parent) {
        // The module gets this fragment as the list view, so the presenter it provides reports to
        // this fragment.
        DaggerChatComponent.Builder componentBuilder = DaggerChatComponent.builder();
        componentBuilder.coreComponent(parent);
        componentBuilder.appModule(new ChatModule(this));
        ChatComponent component = componentBuilder.build();
        component.injectView(this);
        // The view is injected before getListPresenter is read here, so the presenter injected is
        // the one the fragment holds after that step.
        component.injectPresenter((ChatPresenter) getListPresenter());
    }

    public class ThreadConsumer implements Consumer<Thread>
    {
        @Override
        public void accept(Thread thread) throws Exception {
            // Nothing opens without a thread or a signed-in user. The signed-in user's own id goes
            // to the conversation together with the thread's name and slug, and it replaces the
            // content container under newConversationTag.
            if (thread != null && router.getAuthResponse() != null) {
                int userId = router.getAuthResponse().getUser();
                ConversationFragment fragment = ConversationFragment.newInstance(thread.getThreadName(), String.valueOf(userId), thread.getSlug());
                FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, "newConversationTag", true);
            }
        }
    }

    public class SearchQueryObserver extends SilentObserver<Map<String, String>> {

        @Override
        public void onNext(Map<String, String> params) {
            // A missing or empty search value clears every filter; otherwise the whole map becomes
            // the filter set. Either way the list is then cleared and loaded again.
            String query = params.get("search");
            if (query == null || query.isEmpty()) {
                getListPresenter().getFilters().clear();
            } else {
                getListPresenter().setFilters(params);
            }

            getListPresenter().clear();
            getListPresenter().refresh();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The query observer is attached only when the search item exists and its action view is a
        // SearchBarView.
        if (item != null) {
            View view = item.getActionView();
            if (view instanceof SearchBarView) {
                ((SearchBarView) view).addQueryObserver(new SearchQueryObserver());
            }
        }
    }
}
