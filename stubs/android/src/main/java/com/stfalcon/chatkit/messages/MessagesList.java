/*
 * Stand-in for ChatKit's message list view (see commons.models.IUser). Only the members the app
 * calls so far: the chat layout inflates it, and it is the RecyclerView the conversation's
 * adapter will fill.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
