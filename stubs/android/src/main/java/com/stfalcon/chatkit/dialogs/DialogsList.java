/*
 * Stand-in for ChatKit's dialogs (threads) list view (see commons.models.IUser). Only the members
 * the app calls so far: the chat threads layout inflates it, and it is the RecyclerView the
 * threads adapter will fill.
 */
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DialogsList extends RecyclerView {

    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
