/*
 * Circle button that opens the location of the stored entity through MapsNavigator.
 * setSportnectEntity stores a non-null entity and switches the button to the NAVIGATE state. Every
 * action id opens the same location.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import android.content.Context;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.MapsNavigator;

public class CircleNavigateButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

    private ISportnectEntity entity;

    /**
     * Only the Context constructor exists, so this view is created in code and initView receives
     * null attributes.
     */
    public CircleNavigateButtonView(Context context) {
        super(context);
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        // A null entity keeps the previous entity and state.
        if (entity == null)
            return;

        this.entity = entity;
        super.setCircleState(EventAction.NAVIGATE);
    }

    @Override
    protected void performAction(Integer actionId) {
        // actionId is ignored, and entity stays null until a non-null one is set.
        MapsNavigator.openEntityLocation(entity, getContext());
    }

    @Override
    protected DefaultStateHolder createViewModel() {
        return new DefaultStateHolder();
    }

    @Override
    protected void render(DefaultViewState viewState) {

    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
