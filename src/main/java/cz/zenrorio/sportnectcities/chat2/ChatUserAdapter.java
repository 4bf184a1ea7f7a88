/*
 * Adapts the user list for chat, using its own row layout and a view holder whose loading button
 * shows a spinner once tapped. A binding that has a loading button gets the chat view holder with
 * loading switched off. Every other binding falls back to the parent adapter's view holder.
 */
package cz.zenrorio.sportnectcities.chat2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.multiitemlist.BindingItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView;
import cz.zenrorio.sportnectcities.core.widget.LoadingContainerView;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.ButtonLoadingBinding;
import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.sportnect.R;

import java.util.List;

public class ChatUserAdapter extends UserItemAdapter {

    public ChatUserAdapter(List<Section> sections) {
        super(sections);
    }

    @Override
    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback parentProvider) {
        if (binding instanceof ButtonLoadingBinding) {
            ((ButtonLoadingBinding) binding).loadingButton.setLoading(false);
            // The binding's own class is handed on as the holder's generic class.
            return new ChatUserViewHolder(binding.getClass(), binding, parentProvider);
        }
        return  super.createViewHolder(binding, parentProvider);
    }

    @Override
    protected int getUserViewType() {
        return R.layout.view_chat_user_list_item;
    }

    public class ChatUserViewHolder extends BindingItemViewHolder<ButtonLoadingBinding>
    {
        protected ButtonLoadingableView button;

        public ChatUserViewHolder(Class genericClass, ViewDataBinding binding, ValueCallback parentProvider) {
            super(genericClass, binding, parentProvider);
        }

        @Override
        public boolean shouldHandleClick(View view) {
            // button is set in bindBinding; a click check before binding would dereference null.
            return view.getId() == button.getId();
        }

        @Override
        public void bindBinding(ButtonLoadingBinding binding) {
            // Keeps the button for click matching and for resetting loading in bind; the holder
            // itself listens for the button's clicks.
            button = binding.loadingButton;
            binding.loadingButton.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            // Turning loading off on every bind stops a recycled row from keeping a spinner left
            // over from an earlier tap.
            button.setLoading(false);
        }

        /**
         * The spinner is turned on after the base handler runs, and is turned back off when the
         * row is bound again.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Only a LoadingContainerView switches loading on; any other clicked view gets just
            // the base handling.
            if (v instanceof LoadingContainerView)
                ((LoadingContainerView) v).setLoading(true);
        }
    }
}
