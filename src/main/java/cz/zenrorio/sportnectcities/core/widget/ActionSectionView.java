/*
 * Loading-capable section holding two ActionButtonViews whose DTOs come from the current
 * ActionSpec state. Setting a state refreshes the binding variable and both buttons. A tap
 * switches the section to loading and forwards the tapped button's DTO id to the PositionCallback.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.enums.ActionSpec;
import cz.zenrorio.sportnectcities.core.enums.ActionType;
import cz.zenrorio.sportnectcities.databinding.ActionButtonsBaseBinding;
import cz.sportnect.R;

import java.util.List;

public class ActionSectionView extends LoadingContainerView {

    private ActionSpec state;
    private PositionCallback clickListener;


    public ActionSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onInit(attrs, 0);
    }

    @Override
    protected void onInit(AttributeSet attrs, int defStyleAttr) {
        // Starts from GROUP_START_CHEER so the buttons have content before any state is set.
        state = ActionType.GROUP_START_CHEER;

        getContentBinding().firstButton.setOnActionButtonClickListener(new ButtonClickListener());
        getContentBinding().secondButton.setOnActionButtonClickListener(new ButtonClickListener());

        refreshButtons();
    }

    public void refreshButtons() {
        // Binds the spec to the layout under binding variable id 2, then hands each button its
        // DTO; a null DTO hides that button.
        getContentBinding().setVariable(2, state);
        getContentBinding().firstButton.setActionButtonDTO(state.getPrimaryButton());
        getContentBinding().secondButton.setActionButtonDTO(state.getSecondaryButton());
    }

    @Override
    protected int getLoadingLayoutResId() {
        return R.layout.loading_action_section;
    }

    protected ActionButtonsBaseBinding getContentBinding() {
        return (ActionButtonsBaseBinding) contentBinding;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.view_action_section;
    }

    public ActionSpec getCurrentState() {
        return state;
    }

    public void setButtonsEnabled(boolean enabled) {
        getContentBinding().firstButton.setEnabled(enabled);
        getContentBinding().secondButton.setEnabled(enabled);
    }

    public void setOnActionButtonClickListener(PositionCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setState(ActionSpec state) {
        this.state = state;
        refreshButtons();
    }

    public void setStates(List<ActionSpec> list) {
        // Only the first spec is used, and an empty list throws IndexOutOfBoundsException.
        this.state = list.get(0);
        refreshButtons();
    }

    private class ButtonClickListener implements IntValueCallback {
        @Override
        public void onValue(int position) {
            if (clickListener != null) {
                // Loading is switched on only when a listener exists, so without one a tap changes
                // nothing. The value passed on is the tapped button's DTO id, or -1.
                setLoading(true);
                clickListener.onPosition(position);
            }
        }
    }
}
