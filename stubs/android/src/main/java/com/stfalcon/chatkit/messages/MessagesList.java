/*
 * Stand-in for ChatKit's message list view (see commons.models.IUser). Only the members the app
 * calls: the chat layout inflates it, and setAdapter lays the conversation out newest at the
 * bottom and asks the adapter for older messages when the list is scrolled near its top.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    /** How many rows before the oldest one a scroll asks for the next page. */
    private static final int VISIBLE_THRESHOLD = 5;

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            private int previousTotal;
            private boolean loading;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                if (total < previousTotal) {
                    // the list was cleared: paging starts again
                    loading = false;
                }
                if (loading && total > previousTotal) {
                    loading = false;
                }
                previousTotal = total;
                if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD > total) {
                    loading = true;
                    adapter.onLoadMore(adapter.getMessagesCount(), total);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
