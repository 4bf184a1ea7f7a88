/*
 * Extends the ChatKit messages list adapter so outgoing messages show a delivery-state label and
 * can be found again to update their status. findItem scans the adapter's items, setItemStatus
 * changes the message and redraws its row, and updateStatus chains the two. ConversationHolders
 * registers the custom outgoing holder and gives messages without a user id a placeholder user
 * before ChatKit picks a view type. The holder reads the status stored on the message each time
 * the row is bound.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import cz.zenrorio.sportnectcities.chat.model.ChatUser;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.sportnect.R;

public class ConversationAdapter extends MessagesListAdapter<ConversationMessage> {

    /**
     * ChatKit compares each message's user id with senderId to decide which messages are outgoing;
     * a new holders object is built for each adapter.
     */
    public ConversationAdapter(String senderId, com.stfalcon.chatkit.commons.ImageLoader imageLoader) {
        super(senderId, new ConversationHolders(), imageLoader);
    }

    /**
     * Returns the first wrapper whose ConversationMessage has the same non-null local id and the
     * same non-null text, skipping wrappers holding other item types. Returns null when nothing
     * matches, including whenever the searched message has a null local id.
     */
    public MessagesListAdapter.Wrapper findItem(ConversationMessage message) {
        String locId;
        String slug;
        String bodyNew;
        String bodyOld;

        for (MessagesListAdapter.Wrapper itemWrapper : items) {
            if (itemWrapper.item instanceof ConversationMessage) {
                ConversationMessage item = (ConversationMessage)itemWrapper.item;

                locId = message.getLocId();
                slug = item.getLocId();
                bodyNew =  message.getText();
                bodyOld = item.getText();

                // Example: a sent message with local id "57-2" and text "hi" matches a server copy
                // only if both values are identical; a changed body or a missing local id gives no
                // match.
                if(locId != null && slug != null && locId.contentEquals(slug) && bodyOld != null && bodyNew != null && bodyNew.contentEquals(bodyOld)) {
                    return itemWrapper;
                }
            }
        }
        return null;
    }

    public void setItemStatus(MessagesListAdapter.Wrapper itemWrapper, int newStatus) {
        if(itemWrapper != null) {
            // indexOf gives -1 if the wrapper is no longer listed; the status is still written to
            // the message, but no row refresh is requested.
            int index = items.indexOf(itemWrapper);

            // The cast assumes a ConversationMessage wrapper, which is what findItem returns.
            ConversationMessage item = (ConversationMessage) itemWrapper.item;
            item.setStatus(newStatus);

            if(index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Does nothing when no match is found, because setItemStatus ignores a null wrapper.
     */
    public void updateStatus(ConversationMessage message, int newStatus) {
        MessagesListAdapter.Wrapper item = findItem(message);
        setItemStatus(item, newStatus);
    }

    /**
     * Both constructors bind the label view, so stateView is looked up whichever way the holder is
     * created.
     */
    public static class ConversationOutcomingMessageHolder extends MessageHolders.OutcomingTextMessageViewHolder<ConversationMessage> {

        protected TextView stateView;

        public ConversationOutcomingMessageHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public ConversationOutcomingMessageHolder(View itemView, Object payload) {
            super(itemView, payload);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            // stateView stays null if the row layout has no messageState view, and onBind
            // tolerates that.
            stateView = itemView.findViewById(R.id.messageState);
        }

        @Override
        public void onBind(ConversationMessage message) {
            super.onBind(message);

            // Only status 2 (sending text, blue) and 4 (not-submitted text, light red) give a
            // label; any other status, such as 3, hides it.
            int state = message.getStatus();

            @StringRes
            int stateText = 0;

            @ColorRes
            int textColor = 0;

            if (state == 2) {
                stateText = R.string.chat_sending;
                textColor = R.color.blue;
            } else if (state == 4) {
                stateText = R.string.chat_not_submited;
                textColor = R.color.red_light;
            }

            // Rows are recycled, so visibility is set on every bind; a hidden label keeps its old
            // text and color, which is harmless while it is GONE.
            if(stateView != null) {
                if(stateText != 0) {
                    stateView.setText(stateText);
                }

                if(textColor != 0) {
                    stateView.setTextColor(ContextCompat.getColor(stateView.getContext(), textColor));
                }

                stateView.setVisibility(stateText == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    public static class ConversationHolders extends MessageHolders {
        public ConversationHolders() {
            super();
            setOutcomingTextHolder(ConversationOutcomingMessageHolder.class);
        }

        @Override
        protected int getViewType(Object data, String senderId) {
            // A message with no user, or a user without an id, gets a placeholder user with id "0"
            // before ChatKit compares it with senderId. The placeholder is written into the
            // message itself, so it persists, and the row shows as incoming unless senderId is
            // "0".
            if(data instanceof ConversationMessage) {
                ConversationMessage messageItem = (ConversationMessage)data;

                if(messageItem.getUser() == null || (messageItem.getUser() != null && messageItem.getUser().getId() == null)) {
                    messageItem.setUser(new ChatUser("0", "", ""));
                }

                return super.getViewType(messageItem, senderId);
            }
            return super.getViewType(data, senderId);
        }
    }
}
