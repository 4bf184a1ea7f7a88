/*
 * Circle button that adds an event to the device calendar through DateUtils. setSportnectEntity
 * stores the entity when it is an IEvent and switches the button to the CALENDAR state. Every
 * chosen action id leads to the same calendar call.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import android.content.Context;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.DateUtils;

public class CircleCalendarButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

    private IEvent event;

    /**
     * Only the Context constructor exists, so this view is created in code and initView receives
     * null attributes.
     */
    public CircleCalendarButtonView(Context context) {
        super(context);
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        // A null entity leaves the button in its previous state.
        if (entity == null)
            return;

        // Entities that are not events still set the CALENDAR state, while event keeps its earlier
        // value, which is null at first.
        if (entity instanceof IEvent) {
            event = (IEvent) entity;
        }

        super.setCircleState(EventAction.CALENDAR);
    }

    @Override
    protected void performAction(Integer actionId) {
        // actionId is ignored; every sub-action adds the stored event.
        DateUtils.addEventToCalendar(getContext(), event);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected DefaultStateHolder createViewModel() {
        return new DefaultStateHolder();
    }

    @Override
    protected void render(DefaultViewState viewState) {

    }
}
