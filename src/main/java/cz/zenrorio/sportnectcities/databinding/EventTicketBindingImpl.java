package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the ticket section content: the event's fee, fee description and ticket sale link go to
 * the ticket view.
 */
public class EventTicketBindingImpl extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TicketView mTicketView;
    // variables
    @Nullable
    private cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent mEvent;
    private long mDirtyFlags = -1L;

    public EventTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the ticket view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTicketView = (cz.zenrorio.sportnectcities.core.widget.TicketView) bindings[1];
        this.mTicketView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit and 0x1 the event. The 0x3 mask includes both, so the
            // ticket view is bound on the first pass even before an event is set.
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
        // The event id here is 19, while EventRowBinding uses 34 for its event, so each caller
        // must pass the id of this binding's own variable.
        if (19 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent event) {
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent event = mEvent;
        // All three values start null, so a null event clears the fee, description and sale link
        // on the ticket view.
        java.lang.String eventFee = null;
        java.lang.String eventFeeDescription = null;
        java.lang.String eventTicketsSaleUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                eventFee = event.getFee();
                eventFeeDescription = event.getFeeDescription();
                eventTicketsSaleUrl = event.getTicketsSaleUrl();
            }
            // All three are pushed on every pass, even if only one value changed.
            cz.zenrorio.sportnectcities.core.widget.TicketView.bindFee(this.mTicketView, eventFee);
            cz.zenrorio.sportnectcities.core.widget.TicketView.bindDescription(this.mTicketView, eventFeeDescription);
            cz.zenrorio.sportnectcities.core.widget.TicketView.bindBuyTicketsUrl(this.mTicketView, eventTicketsSaleUrl);
        }
    }
}
