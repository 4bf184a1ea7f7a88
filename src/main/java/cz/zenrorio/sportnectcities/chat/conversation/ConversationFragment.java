/*
 * Shows one chat thread: it loads message pages through the presenter, renders them with
 * ConversationAdapter, sends typed messages and reacts to live messages from the chat manager.
 * initLoader looks up the presenter's three state subjects by name, so the presenter must be
 * injected before it runs. onResume clears the thread's notifications and calls refresh, which
 * empties the list and reloads page 0. A sent message is shown at once with status 2. It becomes 3
 * when the live stream delivers a message with the same local id and text, or 4 when sending
 * fails, and a failed message can be resent from the selection dialog.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import cz.zenrorio.sportnectcities.chat.action.MessageAction;
import cz.zenrorio.sportnectcities.chat.mapper.ThreadMessageItem;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.multiitemlist.Refreshable;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessageUser;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.ClipboardUtils;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebViewFragment;
import cz.zenrorio.sportnectcities.databinding.ChatBaseBinding;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConversationFragment extends BaseContentFragment implements Refreshable {

    /**
     * Holds this thread's slug as its category while the fragment is resumed, and null after
     * onPause.
     */
    NotificationBadgeManager notifier;

    /**
     * Injected rather than created here; it must be set before onCreateView wires it to the list.
     */
    private ConversationAdapter adapter;

    private ConversationPresenter presenter;

    /**
     * itemId becomes the module's sender id and is parsed as the user id of sent messages, so it
     * must be a numeric string.
     */
    private String itemId;
    /**
     * Identifies the thread in every presenter call and filters the live message stream.
     */
    private String threadSlug;

    /**
     * The values go into the arguments bundle so they survive fragment recreation; onCreate reads
     * itemId and threadSlug back.
     */
    public static ConversationFragment newInstance(String label, String itemId, String threadSlug) {
        ConversationFragment fragment = new ConversationFragment();

        Bundle data = new Bundle();
        data.putString("fragmentLabel", label);
        data.putString("itemId", itemId);
        data.putString("threadSlug", threadSlug);

        fragment.setArguments(data);

        return fragment;
    }

    /**
     * Casts the base class's binding; any other binding type would throw ClassCastException.
     */
    private ChatBaseBinding getBinding() {
        return (ChatBaseBinding) binding;
    }

    public void setAdapter(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Subject names must match those registered in ConversationPresenter.setUp. Loaded pages go to
     * MessagesLoadedConsumer with their errors dropped, while send errors go to ErrorConsumer so
     * the failed message can be marked. The live subscription is added to disposables so it is
     * released along with the fragment's other subscriptions.
     */
    @Override
    protected void initLoader() {
        super.initLoader();

        StateSubject messagesLoadable = presenter.getView("messagesLoadable");
        messagesLoadable.subscribeData(new MessagesLoadedConsumer());
        messagesLoadable.subscribeErrorObserver(new IgnoreErrorObserver());

        StateSubject submitedMessageLoadable = presenter.getView("submitedMessageLoadable");
        submitedMessageLoadable.subscribeError(new ErrorConsumer());

        // Once the thread is marked read, the unread count on the messenger icon is asked again.
        trackRequestConsumer(presenter.getView("markThreadReadLoadable"), new ThreadReadConsumer());

        Disposable chatRefresher = chatManager.subscribeMessages(new ThreadMessageSubscriber());
        disposables.add(chatRefresher);
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Wraps each loaded ThreadMessage, maps the list to ConversationMessages and appends it at the
     * adapter's end, the older side of ChatKit's list, so later pages extend the history.
     */
    public class MessagesLoadedConsumer implements Consumer<List<ThreadMessage>> {

        @Override
        public void accept(List<ThreadMessage> data) {
            List<ThreadMessageItem> items = new LinkedList<>();
            for(ThreadMessage message : data) {
                items.add(new ThreadMessageItem(message));
            }

            int state = 0;

            // Example: a first load of 0 messages into an empty adapter gives state 1; a later
            // page of 0 messages with 30 rows already shown keeps state 0.
            if(data.isEmpty() && adapter.getItemCount() == 0) {
                state = 1; //prazdny stav
            }

            setEmptyState(state);

            adapter.addToEnd(ConversationMapper.toConversations(items), false);
        }
    }

    /**
     * The adapter is cleared and reloadMessages runs before page 0 is requested, so rows and
     * paging state from an earlier load don't mix with the new one; the thread is marked read on
     * every refresh.
     */
    @Override
    public void refresh() {
        adapter.clear();
        presenter.reloadMessages();
        presenter.loadMessagesPage(threadSlug, 0);
        presenter.markThreadAsRead(threadSlug);
    }

    // 0 = messages shown, 1 = no messages, 2 = loading
    @Override
    public void setEmptyState(int state) {
        // Until both the empty view and the list exist, nothing happens and emptyState is not
        // stored. The empty view uses its own numbering: state 1 here sets it to 2, and state 2
        // here sets it to 0.
        ViewGroup messageLayout = getBinding().messagesList;

        if (emptyMessageView != null && messageLayout != null) {
            emptyState = state;

            switch (state) {
                case 0:
                    emptyMessageView.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    emptyMessageView.setState(2);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                    break;

                case 2:
                    emptyMessageView.setState(0);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * itemId must already be assigned, or the module gets a null sender id. presenter is passed as
     * it stands after bindFragment, so if that call leaves it null, bindPresenter receives null.
     */
    @Override
    public void inject(AppComponent appComponent) {
        DaggerConversationComponent.Builder builder = DaggerConversationComponent.builder();
        builder.dependencies(appComponent);
        builder.conversationModule(new ConversationModule(getContext(), this.itemId));

        ConversationBinder viewComponent = builder.build();
        viewComponent.bindFragment(this);
        viewComponent.bindPresenter(presenter);
    }

    /**
     * Arguments are read before super.onCreate, so itemId and threadSlug are set for anything the
     * base class does during creation; a fragment made without arguments would throw here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        this.itemId = bundle.getString("itemId") ;
        this.threadSlug = bundle.getString("threadSlug") ;

        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners are attached after the base class has inflated the view, and the list starts
        // in loading state 2 until the first page arrives.
        View result = super.onCreateView(inflater, container, savedInstanceState);

        adapter.setLoadMoreListener(new PaginationListener());
        adapter.enableSelectionMode(new MessageActionsListener());
        adapter.registerViewClickListener(R.id.messageUserAvatar, new AvatarClickListener());

        getBinding().messagesList.setAdapter(adapter);
        getBinding().messageInput.setInputListener(new SendMessageListener());

        getBinding().messageInput.requestFocus();


        emptyMessageView.setLoadingStringRes(R.string.chat_loading_messages);
        setEmptyState(2);

        return result;
    }

    @Override
    public void onPause() {
        notifier.setCategory(null);

        super.onPause();
    }

    /**
     * Setting the category and cancelling this thread's notifications come before refresh, so
     * every return to the screen reloads page 0 instead of keeping the old rows.
     */
    @Override
    public void onResume() {
        this.notifier.setCategory(threadSlug);

        if(getContext() != null) {
            NotificationManager notificationManager = (NotificationManager)getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            this.notifier.cancelNotificationsForKey(notificationManager, threadSlug);
        }

        refresh();

        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_messages;
    }

    /**
     * Ignores null messages and messages from other threads.
     */
    public class ThreadMessageSubscriber extends SilentObserver<ThreadMessage> {
        @Override
        public void onNext(ThreadMessage data) {
            if (data != null && threadSlug.contentEquals(data.getThreadSlug())) {

                ConversationMessage message = ConversationMapper.toConversation(
                    new ThreadMessageItem(data)
                );

                // A match by local id and text confirms a message sent from this screen and sets
                // status 3 without adding a second row. Anything else is added at the newest end
                // and clears the empty state. Every accepted message marks the thread read again.
                MessagesListAdapter.Wrapper itemWrapper = adapter.findItem(message);
                if (itemWrapper != null) {
                    adapter.setItemStatus(itemWrapper, 3);
                } else {
                    adapter.addToStart(message, true);
                    if (emptyState == 1) { // pokud nemam data
                        setEmptyState(0); // tak typek sem uz nejaka posle zpravu... tak zrusim empty stav
                    }
                }

                presenter.markThreadAsRead(threadSlug);
            }
        }
    }

    /**
     * Opens the sender's profile in a web view that replaces the content container and goes on the
     * back stack; nothing happens while the fragment has no activity.
     */
    public class AvatarClickListener implements MessagesListAdapter.OnMessageViewClickListener<ConversationMessage> {
        @Override
        public void onMessageViewClick(View v, ConversationMessage message) {
            if(getActivity() != null) {
                Fragment visitorsFragment = WebViewFragment.newInstance(
                    UrlBuilder.userProfileUrl(getContext(), message.getSlug(), router),
                    WebPageType.NAVIGATION.getName(),
                    getString(R.string.user_profile)
                );

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransactions.replaceFragment(
                    fm, visitorsFragment, R.id.content_container, visitorsFragment.getTag(), true
                );
            }
        }
    }

    public class ThreadReadConsumer implements Consumer<Boolean> {
        @Override
        public void accept(Boolean marked) {
            chatManager.refreshUnreadCount();
        }
    }

    /**
     * Only a ConversationException carries the failed message; it gets status 4, which shows the
     * not-submitted label and allows resending. Other errors are ignored.
     */
    public class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) throws Exception {
            if(error instanceof SendMessageService.ConversationException) {
                ConversationMessage message = ((SendMessageService.ConversationException) error).getThread();
                adapter.updateStatus(message, 4);
            }
        }
    }

    public class PaginationListener implements MessagesListAdapter.OnLoadMoreListener {
        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // ChatKit's page number is passed on unchanged; refresh requests page 0 itself.
            presenter.loadMessagesPage(threadSlug, page);
        }
    }

    /**
     * Builds a ThreadMessage from the typed text and the signed-in user's data, shows it at once
     * with status 2 and asks the presenter to send it. Returning true tells ChatKit to clear the
     * input.
     */
    public class SendMessageListener implements MessageInput.InputListener {

        /**
         * Counter for local ids. It lives in this listener, and onCreateView creates a new
         * listener, so numbering restarts at 1 when the view is recreated; for example, user 57
         * sending twice gives "57-1" and "57-2".
         */
        private int nextLocalId = 1;

        @Override
        public boolean onSubmit(CharSequence input) {
            ThreadMessageUser userData = new ThreadMessageUser();
            userData.setFullName(router.getUserName() + " " + router.getUserSurname());
            userData.setImage(router.getUserAvatar());

            Data<ThreadMessageUser> data = new Data<>();
            data.setData(userData);

            ThreadMessage newMessage = new ThreadMessage();
            // parseInt throws NumberFormatException if itemId is null or not numeric.
            // ThreadMessageItem reports this id as the user id, and it equals the adapter's sender
            // id.
            newMessage.setUserId(Integer.parseInt(itemId));
            newMessage.setBody(input.toString());
            newMessage.setCreatedAt(DateUtils.nowUtcString());
            newMessage.setUser(data);

            String locId = null;

            // A local id is given only when the signed-in user id is nonzero. Without one,
            // findItem never matches this message: its live copy is added as a separate row, and
            // only a send error changes its status.
            if(router.getAuthResponse() != null && router.getAuthResponse().getUser() != 0) {
                locId = router.getAuthResponse().getUser() + "-" + String.valueOf(this.nextLocalId++);
                newMessage.setLocId(locId);
            }

            ThreadMessageItem item = new ThreadMessageItem(newMessage);

            ConversationMessage message = ConversationMapper.toConversation(item);
            // The message must be listed before updateStatus runs, because updateStatus finds it
            // by searching the adapter's items.
            adapter.addToStart(message, true);
            adapter.updateStatus(message, 2);
            presenter.sendMessage(threadSlug, message);



            if(emptyState == 1) { // pokud nemam data
                setEmptyState(0); // tak typek sem uz nejaka posle zpravu... tak zrusim empty stav
            }

            return true;
        }
    }

    /**
     * Shows a dialog of actions for the selected message; dismissing it always clears the
     * selection.
     */
    public class MessageActionsListener implements MessagesListAdapter.SelectionListener {
        @Override
        public void onSelectionChanged(final int position) {
            // Returning here also stops the dialog from reopening when dismissal unselects all
            // items.
            if(position <= 0) {
                return; //v parametru se posila jen oznaceni jakeho se dotklo, takze vzdy mam jenom jednu
            }

            if(adapter == null || adapter.getSelectedMessages().size() <= 0) {
                return; //bud adapter null, nebo nemam zadne message
            }

            final ConversationMessage message = adapter.getSelectedMessages().get(0);
            Integer[] labels = MessageAction.allLabelRes();

            List<String> labelsText = new ArrayList<>();

            Context context = getContext();

            // Without a context, labelsText stays empty and no dialog is shown.
            if(context != null) {
                for(Integer labelRes : labels) {
                    String label = context.getString(labelRes);

                    if(!isResendAction(labelRes) || isFailedStatus(message.getStatus())) { // přidám akci... pokud to není resend akce, nevadí... pokud je to resend akce, musím mít chybny status
                        labelsText.add(label);
                    }
                }
            }

            final CharSequence[] items = labelsText.toArray(new CharSequence[0]);

            if(items.length > 0) {
                final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if(MessageAction.isAt(item, MessageAction.COPY_MESSAGE)) {
                                copyMessage(message);
                            } else if(MessageAction.isAt(item, MessageAction.RESEND)) {
                                resendMessage(message);
                            }

                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if(adapter != null) {
                                adapter.unselectAllItems();
                            }
                        }
                    })
                .create();

                dialog.show();
            }
        }

        /**
         * Compares resource ids, so a label counts as resend only when it is RESEND's label
         * resource.
         */
        private boolean isResendAction(int labelRes) {
            return labelRes == MessageAction.RESEND.getLabelRes();
        }

        private boolean isFailedStatus(int status) {
            return status == 4;
        }

        private void copyMessage(ConversationMessage message) {
            Context context = getContext();

            if(context == null) return;

            String text = message.getText();
            boolean success = ClipboardUtils.copyToClipboard(context, text);

            Toast.makeText(context, success ? R.string.chat_message_copy_successful : R.string.chat_message_copy_failed, Toast.LENGTH_SHORT).show();
        }

        /**
         * Checks status 4 again, so a message that is already being resent (status 2) isn't sent
         * twice. Setting 2 first switches its label to sending. The same object and local id are
         * reused, so the later live copy can still be matched.
         */
        private void resendMessage(ConversationMessage message) {
            if(isFailedStatus(message.getStatus())) {
                adapter.updateStatus(message, 2);
                presenter.sendMessage(threadSlug, message);
            }
        }
    }
}
