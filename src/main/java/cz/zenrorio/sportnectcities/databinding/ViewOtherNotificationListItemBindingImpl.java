package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a notification row: the image and message of its data and the date it was created.
 */
public class ViewOtherNotificationListItemBindingImpl extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ViewOtherNotificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewOtherNotificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.DateTimeView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setNotification((cz.zenrorio.sportnectcities.core.newapi.domain.Notification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.Notification notification) {
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.Notification notification = this.notification;
        java.lang.String image = null;
        java.lang.String message = null;
        java.util.Date created = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (notification != null) {
                created = cz.zenrorio.sportnectcities.core.util.DateUtils.parseDateTime(notification.getCreatedAt());
                if (notification.getData() != null) {
                    image = notification.getData().getImage();
                    message = notification.getData().getMessage();
                }
            }
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.image, image, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, message);
            cz.zenrorio.sportnectcities.core.widget.DateTimeView.bindDate(this.dateView, created);
        }
    }
}
