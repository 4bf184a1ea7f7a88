/*
 * Stand-in for ChatKit's dialogs (threads) adapter (see commons.models.IUser). Only the members the
 * app calls: rows inflated from the app's item layout into its holder class, added page by page,
 * moved to the top when a new message arrives, and a click listener per thread. The holder fills
 * the library's ids in that layout: avatar, name, date, last message with its author's avatar, and
 * the unread bubble.
 */
package com.stfalcon.chatkit.dialogs;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {

    private final List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;

    public DialogsListAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make a " + holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        final DIALOG dialog = items.get(position);
        holder.imageLoader = imageLoader;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDialogClick(dialog);
                }
            }
        });
        holder.onBind(dialog);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<DIALOG> newItems) {
        int oldSize = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    public void addItem(int position, DIALOG dialog) {
        items.add(position, dialog);
        notifyItemInserted(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public DIALOG getItemById(String id) {
        for (DIALOG item : items) {
            if (item.getId() == null ? id == null : item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sets the thread's last message and moves the thread to the top; false when no thread has
     * the id.
     */
    @SuppressWarnings("unchecked")
    public boolean updateDialogWithMessage(String dialogId, IMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(dialogId)) {
                items.get(i).setLastMessage(message);
                notifyItemChanged(i);
                if (i != 0) {
                    Collections.swap(items, i, 0);
                    notifyItemMoved(i, 0);
                }
                return true;
            }
        }
        return false;
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {

        void onDialogClick(DIALOG dialog);
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends RecyclerView.ViewHolder {

        protected ImageLoader imageLoader;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(DIALOG dialog);
    }

    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {

        protected final ImageView ivAvatar;
        protected final TextView tvName;
        protected final TextView tvDate;
        protected final ImageView ivLastMessageUser;
        protected final TextView tvLastMessage;
        protected final TextView tvBubble;

        public DialogViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(cz.sportnect.R.id.dialogAvatar);
            tvName = itemView.findViewById(cz.sportnect.R.id.dialogName);
            tvDate = itemView.findViewById(cz.sportnect.R.id.dialogDate);
            ivLastMessageUser = itemView.findViewById(cz.sportnect.R.id.dialogLastMessageUserAvatar);
            tvLastMessage = itemView.findViewById(cz.sportnect.R.id.dialogLastMessage);
            tvBubble = itemView.findViewById(cz.sportnect.R.id.dialogUnreadBubble);
        }

        @Override
        public void onBind(DIALOG dialog) {
            tvName.setText(dialog.getDialogName());
            IMessage lastMessage = dialog.getLastMessage();
            tvLastMessage.setText(lastMessage == null ? "" : lastMessage.getText());
            tvDate.setText(lastMessage == null || lastMessage.getCreatedAt() == null ? ""
                    : DateUtils.getRelativeTimeSpanString(lastMessage.getCreatedAt().getTime()));
            if (imageLoader != null) {
                imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto(), null);
                if (lastMessage != null && lastMessage.getUser() != null) {
                    imageLoader.loadImage(ivLastMessageUser, lastMessage.getUser().getAvatar(), null);
                }
            }
            tvBubble.setText(String.valueOf(dialog.getUnreadCount()));
            tvBubble.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
