/*
 * Base binding for a notification list item with a remote image, a title and a date-time view. All
 * three are held in public final fields, and a protected bindable field holds the notification.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.Notification;
import cz.zenrorio.sportnectcities.core.widget.DateTimeView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final RemoteImageView image;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final DateTimeView dateView;

    @Bindable
    protected Notification notification;

    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount, RemoteImageView image,
                                      TextView titleView, DateTimeView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.dateView = dateView;
    }
}
