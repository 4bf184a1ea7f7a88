/*
 * Shows chat threads in a dialogs list with a custom row layout. Each row adds a description line
 * under the library's standard content, filled from the thread's location id.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import cz.zenrorio.sportnectcities.chat.model.ChatMessage;
import cz.sportnect.R;

public class ThreadsAdapter extends DialogsListAdapter<ChatMessage> {

    public ThreadsAdapter(ImageLoader imageLoader) {
        this(R.layout.view_thread_list_item, ThreadViewHolder.class, imageLoader);
    }

    public ThreadsAdapter(int itemLayoutId, Class<? extends DialogsListAdapter.BaseDialogViewHolder> holdersClass, ImageLoader imageLoader) {
        super(itemLayoutId, holdersClass, imageLoader);
    }

    public static class ThreadViewHolder extends DialogsListAdapter.DialogViewHolder<ChatMessage> {
        private TextView descriptionView;

        public ThreadViewHolder(View itemView) {
            super(itemView);

            // The row layout must contain a TextView with id dialogDescription, or this cast
            // fails.
            descriptionView = (TextView) itemView.findViewById(R.id.dialogDescription);
        }

        @Override
        public void onBind(ChatMessage chat) {
            super.onBind(chat);

            // The library's standard binding runs first. The description is shown only when the
            // location id is neither null nor empty. Setting GONE otherwise stops a recycled row
            // from showing the previous thread's text.
            boolean hasDescription = chat.getLocId() != null && !chat.getLocId().isEmpty();
            descriptionView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);

            if (hasDescription) {
                descriptionView.setText(chat.getLocId());
            }
        }
    }
}
