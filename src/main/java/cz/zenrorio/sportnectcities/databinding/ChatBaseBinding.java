/*
 * Abstract binding for a chat screen that exposes the ChatKit message input and messages list as
 * public fields, filled by a subclass through the constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBaseBinding extends ViewDataBinding { 


    @NonNull 
    public final com.stfalcon.chatkit.messages.MessageInput messageInput;
    @NonNull 
    public final com.stfalcon.chatkit.messages.MessagesList messagesList;


    /**
     * Arguments are positional: the input and the list must arrive in the inputNewMessage and
     * listOfMessages positions.
     */
    protected ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.zenrorio.sportnectcities.core.widget.SpareMessageView contentEmpty, com.stfalcon.chatkit.messages.MessageInput inputNewMessage, android.widget.LinearLayout layoutForInput, com.stfalcon.chatkit.messages.MessagesList listOfMessages) {
        super(_bindingComponent, _root, _localFieldCount);

        this.messageInput = inputNewMessage;
        this.messagesList = listOfMessages;

    }

}
