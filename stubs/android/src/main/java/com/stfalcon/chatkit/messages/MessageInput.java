/*
 * Stand-in for ChatKit's message input view (see commons.models.IUser). Only the members the app
 * calls so far: the chat layout inflates it as the box under the message list.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MessageInput extends RelativeLayout {

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
