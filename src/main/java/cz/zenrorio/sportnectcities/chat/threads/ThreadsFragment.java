/*
 * Lists chat threads and opens a conversation when a row is tapped or when the arguments name a
 * thread. inject builds a ThreadsComponent that supplies the adapter and presenter. initLoader
 * subscribes to the presenter's threads loadable, whose results ThreadsConsumer maps into rows. It
 * also subscribes to live thread messages, which raise unread counts or force a reload. onResume
 * clears the adapter and presenter and loads from scratch, while refresh, the scroll listener's
 * load hook, loads again onto the existing rows.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationFragment;
import cz.zenrorio.sportnectcities.chat.conversation.ConversationMapper;
import cz.zenrorio.sportnectcities.chat.mapper.ThreadMessageItem;
import cz.zenrorio.sportnectcities.chat.model.ChatMessage;
import cz.zenrorio.sportnectcities.chat2.ChatFragment;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Refreshable;
import cz.zenrorio.sportnectcities.core.multiitemlist.ScrollLoadListener;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.databinding.DialogsListBinding;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ThreadsFragment extends BaseContentFragment implements Refreshable {

    private ThreadsPresenter presenter;
    private ThreadsAdapter adapter;
    private DialogsList dialogsList;

    /**
     * Stores the arguments read by onActivityCreated, using the key spellings shown here,
     * including thredName. A null threadId means no thread opens automatically.
     */
    public static ThreadsFragment newInstance(String fragmentLabel, String threadId, String thredName) {
        ThreadsFragment fragment = new ThreadsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("fragmentLabel", fragmentLabel);
        bundle.putString("threadId", threadId);
        bundle.putString("thredName", thredName);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void inject(AppComponent component) {
        ThreadsComponentImpl.ThreadsComponentBuilder componentBuilder = ThreadsComponentImpl.builder();
        componentBuilder.parentComponent(component);
        componentBuilder.threadsModule(new ThreadsModule(getContext()));

        ThreadsComponent threadsComponent = componentBuilder.build();
        // injectFragment must come first: it sets the presenter field that injectPresenter then
        // fills with the service. In the reverse order a null presenter would be passed.
        threadsComponent.injectFragment(this);
        threadsComponent.injectPresenter(presenter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null){
            String threadId = bundle.getString("threadId");
            String threadName = bundle.getString("thredName");

            if (threadId != null){
                openThread(threadId, threadName);
            }

            // Clearing the arguments means a later onActivityCreated on this instance finds no
            // threadId and does not open the thread again.
            bundle.clear();
        }
    }

    private void openThread(String dialogId, String dialogName){
        // Does nothing unless there is an auth response with a non-zero user id. That id is passed
        // as a string to the conversation, which replaces this screen in content_container under
        // the tag chatMessages.
        if (router.getAuthResponse() != null && router.getAuthResponse().getUser() != 0){
            ConversationFragment fragment = ConversationFragment
                    .newInstance(dialogName, String.valueOf(router.getAuthResponse().getUser()), dialogId);

            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment,
                    R.id.content_container,
                    "chatMessages", true);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Relies on inject having run before onCreate, because the adapter's click listener is set
        // right after this call.
        super.onCreate(savedInstanceState);
        //Adapter
        adapter.setOnDialogClickListener(new ThreadClickListener());
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_dialogs;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        this.dialogsList = getBinding().mDialogsList;

        dialogsList.setAdapter(adapter);
        // The scroll listener is added when the list is attached and removed when it is detached,
        // not here.
        dialogsList.addOnAttachStateChangeListener(new ScrollAttachListener());

        emptyMessageView.setLoadingStringRes(R.string.chat_loading_threads);

        // Starts in the loading state, code 2. This must follow the assignment of dialogsList,
        // because setEmptyState returns early while it is null.
        setEmptyState(2);

        return view;
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        // The same threads loadable feeds the base fragment's consumer, loader and retry tracking.
        StateSubject loadable = presenter.getView(ThreadsPresenter.THREADS_LOADABLE);
        trackRequestConsumer(loadable, new ThreadsConsumer());
        trackLoaderRequest(loadable);
        trackRequestRetry(loadable, new EmptyStateObserver());

        // Adding this subscription to disposables ties it to the same disposal as the fragment's
        // other subscriptions.
        Disposable threadMessageDisposable = chatManager.observeThreadMessages(new ThreadMessageObserver());

        disposables.add(threadMessageDisposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentActivity activity = ThreadsFragment.this.getActivity();
        // Handles only the new-thread item, and only while attached to an activity. The user
        // search screen then replaces this one under the tag listOfUsers.
        if (item.getItemId() == R.id.action_new_thread && activity != null) {
            ChatFragment fragment = ChatFragment.newInstance(getString(R.string.users_label_search));
            FragmentTransactions.replaceFragment(
                    activity.getSupportFragmentManager(),
                    fragment,
                    R.id.content_container,
                    "listOfUsers",
                    true
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        reloadContent();
    }

    @Override
    public void reloadContent() {
        // Emptying the adapter and resetting the loadables before loading stops old rows from
        // staying in front of the new ones. It also lets ThreadsConsumer's empty check see a zero
        // item count.
        adapter.clear();
        presenter.clear();
        presenter.loadThreads();
    }

    /**
     * Casts the list's layout manager, so dialogsList must use a LinearLayoutManager. This runs
     * only on attach, after onCreateView has set dialogsList.
     */
    protected RecyclerView.OnScrollListener createScrollListener() {
        // Prepare scroll listener
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) dialogsList.getLayoutManager();

        ScrollLoadListener scrollLoadListener = new ScrollLoadListener(layoutManager, adapter);
        scrollLoadListener.setLoadListener(this);

        return scrollLoadListener;
    }

    private DialogsListBinding getBinding() {
        return (DialogsListBinding) this.binding;
    }

    public void setThreadsAdapter(ThreadsAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPresenter(ThreadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setEmptyState(int state) {
        // Before the views exist the call is ignored and the state is not recorded. Codes are 2
        // for loading, 1 for no threads and 0 for content. Any other code is stored but changes no
        // visibility. The empty view's own state values differ: loading maps to 0 and no threads
        // to 2.
        if (emptyMessageView == null || dialogsList == null) {
            return;
        }

        this.emptyState = state;
        switch (state) {
            case 2: // loading
                emptyMessageView.setState(0);
                emptyMessageView.setVisibility(View.VISIBLE);
                dialogsList.setVisibility(View.GONE);
                break;
            case 1: // no threads
                emptyMessageView.setState(2);
                emptyMessageView.setVisibility(View.VISIBLE);
                dialogsList.setVisibility(View.GONE);
                break;
            case 0: // content
                emptyMessageView.setVisibility(View.GONE);
                dialogsList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void refresh() {
        presenter.loadThreads();
    }

    private class ThreadsConsumer implements Consumer<List<Thread>> {
        @Override
        public void accept(List<Thread> threads) throws Exception {
            // The list counts as empty only when both this result and the adapter are empty. For
            // example, an empty result after 20 shown rows keeps the content state. The mapped
            // rows are appended to the end.
            boolean isEmpty = (threads.isEmpty() && adapter.getItemCount() == 0);
            setEmptyState(isEmpty ? 1 : 0);

            List<ChatMessage> items = ThreadMapper.toItems(threads);

            adapter.addItems(items);
        }
    }

    private class ThreadClickListener implements DialogsListAdapter.OnDialogClickListener<ChatMessage> {
        @Override
        public void onDialogClick(ChatMessage chat) {
            // Opens the tapped thread and sets the unread count on its item object to zero.
            openThread(chat.getId(), chat.getDialogName());
            chat.setUnreadCount(0);
        }
    }

    private class ThreadMessageObserver extends SilentObserver<ThreadMessage> {

        @Override
        public void onNext(ThreadMessage threadMessage) {
            // A message for a thread that is not in the adapter triggers a full reload. For a
            // known thread, the unread count goes up by one (for example, 3 becomes 4) and the row
            // gets the new message. If the adapter reports no update, the row is inserted at the
            // top.
            String dialogId = threadMessage.getThreadSlug();

            ThreadMessageItem item = new ThreadMessageItem(threadMessage);

            ChatMessage chat = adapter.getItemById(dialogId);
            if (chat == null) {
                reloadContent();
            } else {
                chat.setUnreadCount(chat.getUnreadCount() + 1);

                if (!adapter.updateDialogWithMessage(dialogId, ConversationMapper.toConversation(item))) {
                    adapter.addItem(0, chat);
                }
            }
        }
    }

    private class ScrollAttachListener implements View.OnAttachStateChangeListener {

        /**
         * Created on the first attach and reused afterwards. Each attach adds this one listener
         * and each detach removes it, so re-attaching never stacks listeners.
         */
        private RecyclerView.OnScrollListener scrollListener;

        // Called when the view is attached to a window.
        @Override
        public void onViewAttachedToWindow(View view) {
            if (scrollListener == null) {
                scrollListener = createScrollListener();
            }
            dialogsList.addOnScrollListener(scrollListener);
        }

        // Called when the view is detached from a window.
        @Override
        public void onViewDetachedFromWindow(View view) {
            if (scrollListener != null) {
                dialogsList.removeOnScrollListener(scrollListener);
            }
        }
    }
}
