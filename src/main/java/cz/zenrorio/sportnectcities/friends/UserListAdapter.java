/*
 * Adapter for the sportnections list, whose user rows carry a positive and a negative button. Rows
 * bound through ButtonPairBinding get a UserViewHolder, which turns each button click into a
 * ButtonAction and User pair. The pair goes to the listener when it is a ViewItemCallback, and
 * SportnectionsFragment handles it there. setUsers adds users to the COMMON section.
 */
package cz.zenrorio.sportnectcities.friends;

import android.util.Pair;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.multiitemlist.BindingItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.core.widget.ViewItemCallback;
import cz.zenrorio.sportnectcities.databinding.ButtonPairBinding;
import cz.zenrorio.sportnectcities.groups.EventScope;
import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.sportnect.R;

import java.util.List;

public class UserListAdapter extends UserItemAdapter {

    public UserListAdapter(List<Section> sections) {
        super(sections);
    }

    @Override
    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback valueCallback) {
        // Both buttons are taken out of the loading state when the holder is created; other
        // bindings get the parent's holder.
        if (binding instanceof ButtonPairBinding) {
            ButtonPairBinding m = (ButtonPairBinding) binding;
            m.positiveButton.setLoading(false);
            m.negativeButton.setLoading(false);
            return new UserViewHolder(binding.getClass(), binding, valueCallback);
        }
        return super.createViewHolder(binding, valueCallback);
    }

    public void setUsers(List<User> users) {
        // The raw List cast lets the users be passed as section items.
        addSectionItems(EventScope.COMMON, (List) users);
    }

    @Override
    protected int getUserViewType() {
        return R.layout.view_my_user_list_item;
    }

    public class UserViewHolder extends BindingItemViewHolder<ButtonPairBinding> {

        protected ButtonLoadingableView positiveButton;
        protected ButtonLoadingableView negativeButton;

        public UserViewHolder(Class clazz, ViewDataBinding viewDataBinding, ValueCallback valueCallback) {
            super(clazz, viewDataBinding, valueCallback);
        }

        /**
         * Only the two buttons count as clicks for this holder; the fields stay null until
         * bindBinding has run.
         */
        @Override
        public boolean shouldHandleClick(View view) {
            return view.getId() == positiveButton.getId() || view.getId() == negativeButton.getId();
        }

        @Override
        public void bindBinding(ButtonPairBinding binding) {
            // Keeps the buttons for the id checks and routes their clicks to this holder's
            // onClick.
            positiveButton = binding.positiveButton;
            positiveButton.setOnClickListener(this);
            negativeButton = binding.negativeButton;
            negativeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens unless the listener is a ViewItemCallback and the bound item is a
            // User. Then the clicked button picks POSITIVE or NEGATIVE, and any other view goes to
            // the parent handler.
            if (listener instanceof ViewItemCallback && item instanceof User) {
                User user = (User) item;

                if (view.getId() == positiveButton.getId()) {
                    Pair<ButtonAction, User> pair = Pair.create(ButtonAction.POSITIVE, user);
                    ((ViewItemCallback) listener).onViewItemClick(pair, view);
                } else if (view.getId() == negativeButton.getId()) {
                    Pair<ButtonAction, User> pair = Pair.create(ButtonAction.NEGATIVE, user);
                    ((ViewItemCallback) listener).onViewItemClick(pair, view);
                } else {
                    super.onClick(view);
                }
            }
        }
    }
}
