/*
 * Circle button that groups other circle buttons behind a two-step chooser. setCircleViews stores
 * the children, starts their observation and shows their loading on this view. A click lists one
 * item per child, using the child's index as the action id. Choosing an item selects that child
 * and either runs its single sub-action or opens a second dialog of its sub-actions, and the
 * chosen action is handed to the child's performAction.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.ActionListSpec;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.actions.SimpleActionListItem;
import cz.zenrorio.sportnectcities.core.widget.ActionListDialog;
import cz.zenrorio.sportnectcities.core.widget.BooleanCallback;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleMoreButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

    /**
     * Must be set through setCircleViews before the first click, because onClick reads it.
     */
    private List<CircleButtonMvvmView> circleButtons;

    protected ValueCallback<Integer> selectionCallback;
    /**
     * The child chosen in the first dialog; performAction forwards to it.
     */
    private CircleButtonMvvmView selectedButton;

    public CircleMoreButtonView(Context context) {
        super(context);
    }

    private List<IActionListItem> buildActionItems() {
        ArrayList<IActionListItem> actionListItems = new ArrayList<>();

        for (int i = 0; i < circleButtons.size(); i++) {
            CircleButtonMvvmView buttonStateDto = circleButtons.get(i);
            // Stops at the first null entry, so any buttons after it are not listed. The listed
            // items' indices still match their list positions.
            if (buttonStateDto == null)
                break;
            ActionListSpec overrideCircleStateDTO = buttonStateDto.getCircleState();

            // Index i becomes the action id, which the selection callback uses to look the child
            // up again. Example: with children [share, navigate], picking the second item sends id
            // 1 and selects navigate.
            final SimpleActionListItem actionListItem = new SimpleActionListItem(i, overrideCircleStateDTO.getIconDrawableId(), overrideCircleStateDTO.getTextResource());
            actionListItems.add(actionListItem);
        }
        return actionListItems;
    }

    @NonNull
    private ValueCallback<Integer> createSelectionCallback() {
        return new ValueCallback<Integer>() {
            @Override
            public void onValue(Integer actionId) {
                dismissDialog();
                selectedButton = circleButtons.get(actionId);

                if (selectedButton == null)
                    return;

                // Replaces this view's state field with the child's state without calling
                // updateView, so the shown icon and label stay the same.
                circleState = selectedButton.getCircleState();

                // With one sub-item the second dialog is skipped. Its id goes through
                // actionCallback to onActionSelected and then to performAction on the selected
                // child.
                if (circleState.getSubItems().length == 1)
                    CircleMoreButtonView.this.actionCallback.onValue(circleState.getSubItems()[0].getActionId());
                else
                    showDialog(Arrays.asList(circleState.getSubItems()), actionCallback);
            }
        };
    }

    private void showDialog(List<IActionListItem> actions, ValueCallback<Integer> actionCallback) {
        dialog = ActionListDialog.show(getContext(), actions, actionCallback);
        dialog.show();
    }


    @Override
    protected DefaultStateHolder createViewModel() {
        return new DefaultStateHolder();
    }

    @Override
    protected void initView(AttributeSet attrs, int defStyle) {
        super.initView(attrs, defStyle);
        selectionCallback = createSelectionCallback();
    }

    @Override
    public void onClick(View v) {
        List<IActionListItem> actionListItems = buildActionItems();
        // Overrides the base click handling: the dialog lists the children, not the sub-items held
        // in actions.
        showDialog(actionListItems, selectionCallback);
    }

    public void setCircleViews(List<CircleButtonMvvmView> buttonStateDtos) {
        this.circleButtons = buttonStateDtos;
        for (CircleButtonMvvmView buttonStateDto : buttonStateDtos) {
            // Calls each child's attach hook directly, so each child observes its model whenever
            // the context is a LifecycleOwner.
            buttonStateDto.onAttachedToWindow();
            buttonStateDto.setLoadingListener(new BooleanCallback() {
                @Override
                public void onBoolean(boolean value) {
                    // Shows a child's loading on this button's own progress indicator.
                    CircleMoreButtonView.this.setLoading(value);
                }
            });
        }
    }

    @Override
    protected void render(DefaultViewState viewState) {

    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {

    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void performAction(Integer actionId) {
        // Does nothing until a child has been chosen in the first dialog.
        if (selectedButton != null) {
            selectedButton.performAction(actionId);
        }
    }
}
