/*
 * Shows an event's ticket section only when the event has a fee, a fee description or a ticket
 * sale URL. Binding gives the event to the inherited bindData. setData hands the event to the
 * content binding as a layout variable and sets visibility from the same three fields.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.sportnect.R;

public class TicketSectionView extends ConditionalDataView<IEvent> {

    @BindingAdapter("event")
    public static void bindEvent(TicketSectionView view, IEvent event) {
        view.bindData(event);
    }

    public TicketSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean shouldShow(IEvent event) {
        // One non-null field is enough; an empty string still counts as present.
        return event != null &&
                (event.getFee() != null ||
                        event.getFeeDescription() != null ||
                        event.getTicketsSaleUrl() != null);
    }

    @Override
    protected void setData(IEvent event) {
        if (event != null) {
            // This repeats the shouldShow test. Setting visibility here keeps the section hidden
            // when setData is reached for an event without ticket data.
            boolean hasContent = event.getFee() != null ||
                    event.getFeeDescription() != null ||
                    event.getTicketsSaleUrl() != null;
            // The layout reads the event from this binding variable and fills its own fields from
            // it.
            contentBinding.setVariable(19, event);
            setVisibility(hasContent ? VISIBLE : GONE);
        }
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_ticket_section;
    }
}
