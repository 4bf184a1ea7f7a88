/*
 * Stand-in for ChatKit's message list adapter (see commons.models.IUser). Only the members the app
 * calls: the newest message at position 0, older pages appended at the end, a view type per
 * incoming or outgoing message from MessageHolders, click listeners on views of a row, selection
 * of messages by a long press, and the load-more callback that MessagesList triggers.
 */
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {

    protected List<Wrapper> items = new ArrayList<>();

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final SparseArray<OnMessageViewClickListener<MESSAGE>> viewClickListeners = new SparseArray<>();
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private SelectionListener selectionListener;
    private boolean isSelectionModeEnabled;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder holder, int position) {
        final Wrapper<MESSAGE> wrapper = items.get(position);
        holder.isSelected = wrapper.isSelected;
        holder.imageLoader = imageLoader;
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (selectionListener == null) {
                    return false;
                }
                isSelectionModeEnabled = true;
                toggleSelection(wrapper);
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelectionModeEnabled) {
                    toggleSelection(wrapper);
                }
            }
        });
        for (int i = 0; i < viewClickListeners.size(); i++) {
            final OnMessageViewClickListener<MESSAGE> listener = viewClickListeners.valueAt(i);
            View view = holder.itemView.findViewById(viewClickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        listener.onMessageViewClick(clicked, wrapper.item);
                    }
                });
            }
        }
        holder.onBind(wrapper.item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    /** Adds the newest message at the bottom of the conversation. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, 1);
        if (layoutManager != null && scroll) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Adds a page of older messages above the ones shown. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (reverse) {
            Collections.reverse(messages);
        }
        int oldSize = items.size();
        for (MESSAGE message : messages) {
            items.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(oldSize, messages.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public ArrayList<MESSAGE> getSelectedMessages() {
        ArrayList<MESSAGE> selected = new ArrayList<>();
        for (Wrapper wrapper : items) {
            if (wrapper.isSelected) {
                selected.add((MESSAGE) wrapper.item);
            }
        }
        return selected;
    }

    public void unselectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected) {
                items.get(i).isSelected = false;
                notifyItemChanged(i);
            }
        }
        isSelectionModeEnabled = false;
        notifySelectionChanged();
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> onMessageViewClickListener) {
        viewClickListeners.append(viewId, onMessageViewClickListener);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, total);
        }
    }

    int getMessagesCount() {
        return items.size();
    }

    private void toggleSelection(Wrapper wrapper) {
        wrapper.isSelected = !wrapper.isSelected;
        notifyItemChanged(items.indexOf(wrapper));
        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            int count = 0;
            for (Wrapper wrapper : items) {
                if (wrapper.isSelected) {
                    count++;
                }
            }
            if (count == 0) {
                isSelectionModeEnabled = false;
            }
            selectionListener.onSelectionChanged(count);
        }
    }

    /** One row: the message and whether it is selected. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    public interface OnLoadMoreListener {

        /** page is the number of messages already loaded. */
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface SelectionListener {

        void onSelectionChanged(int count);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {

        void onMessageViewClick(View view, MESSAGE message);
    }
}
