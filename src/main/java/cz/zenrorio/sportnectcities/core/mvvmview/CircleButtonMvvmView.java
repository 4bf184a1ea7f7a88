/*
 * Round icon button with a label; an ActionListSpec state sets its look, and a click runs one of
 * that state's sub-actions. setCircleState stores the state and updateView shows it, hiding the
 * view for a null state and loading the state's sub-items into actions. On click, a single action
 * runs at once, while several open an ActionListDialog whose choice goes through onActionSelected
 * to the subclass's performAction. Loading and completion are reported to optional callbacks.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.enums.ActionListSpec;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.widget.ActionListDialog;
import cz.zenrorio.sportnectcities.core.widget.BooleanCallback;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.IconButtonBinding;
import cz.sportnect.R;

import java.util.Arrays;
import java.util.List;

public abstract class CircleButtonMvvmView<STATE extends ViewState, VM extends StateHolder<STATE>> extends BaseMvvmView<STATE, VM> implements View.OnClickListener {


    protected IconButtonBinding binding;

    /**
     * A null state hides the whole view. initView starts the button at EventAction.MORE.
     */
    protected ActionListSpec circleState;

    /**
     * Fixed-size list backed by the spec's sub-item array. When it is null or empty, clicks do
     * nothing.
     */
    protected List<IActionListItem> actions;

    protected ValueCallback<Integer> actionCallback;

    protected ActionListDialog dialog;

    protected boolean clickEnabled;

    private ValueCallback<CheerEventType> completeCallback;
    private BooleanCallback loadingListener;

    /**
     * Stays null until setListVersion receives a non-null value.
     */
    protected Boolean listVersion;

    public CircleButtonMvvmView(Context context) {
        super(context);
    }

    public CircleButtonMvvmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    private ValueCallback<Integer> createActionCallback() {
        return new ValueCallback<Integer>() {
            @Override
            public void onValue(Integer actionId) {
                onActionSelected(actionId);
            }
        };
    }

    /**
     * Shows the state's icon and label and refreshes actions. With a null state it only hides the
     * view, leaving the actions from the previous state in place.
     */
    private void updateView() {
        if (circleState == null) {
            setVisibility(View.GONE);
            return;
        } else
            setVisibility(View.VISIBLE);
        binding.mButtonIcon.setImageResource(circleState.getIconDrawableId());
        binding.mButtonLabel.setText(circleState.getTextResource());

        final IActionListItem[] circleActionDTOs = circleState.getSubItems();
        // A null sub-item array leaves the previous actions unchanged, because setCircleActionDTOs
        // ignores null.
        setCircleActionDTOs(circleActionDTOs);
    }

    @Override
    public void stopObservingState() {
        // binding becomes null here, so setLoading, setListVersion and updateView must not run
        // after this call.
        completeCallback = null;
        binding = null;
        super.stopObservingState();
    }


    @Override
    protected void initView(AttributeSet attrs, int defStyle) {
        // Attaches the inflated layout to this view. binding must exist before updateView runs at
        // the end of this method.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_circle_button, this, true);
        actionCallback = createActionCallback();

        // This default state is applied last by updateView, so its icon and label replace the ones
        // read from the XML attributes below.
        circleState = EventAction.MORE;
        clickEnabled = true;

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CIRCLE_BUTTON, defStyle, 0);
        try {
            // attribute 0: icon resource, attribute 1: label text
            int iconId = a.getResourceId(0, 0);

            String text = a.getString(1);
            binding.mButtonLabel.setText(text);

            // A resource id of 0 means the attribute was absent, so the current icon is kept.
            if (iconId != 0)
                binding.mButtonIcon.setImageResource(iconId);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            a.recycle();
        }

        setOnClickListener(this);
        updateView();
    }


    public ActionListSpec getCircleState() {
        return circleState;
    }

    public String getStateKey() {
        // Throws a NullPointerException when circleState is null, which setCircleState(null)
        // allows.
        return circleState.getKey();
    }


    public abstract void setSportnectEntity(ISportnectEntity entity);

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        // Nothing to run, for example before any state with sub-items has been set.
        if (actions == null || actions.isEmpty()) {
            return;
        }

        // Example: a state with one sub-item of action id 7 calls performAction(7) with no dialog.
        // With three sub-items, the dialog lists all three and the chosen id arrives through
        // actionCallback.
        if (actions.size() == 1) {
            performAction(actions.get(0).getActionId());
        } else {
            // The dialog is kept so that dismissDialog can close it once an item is chosen.
            dialog = ActionListDialog.show(getContext(), actions, actionCallback);
            dialog.show();
        }
    }

    protected void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    protected abstract void performAction(Integer actionId);

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setCircleActionDTOs(IActionListItem[] circleActionDTOs) {

        if (circleActionDTOs == null)
            return;

        // Arrays.asList wraps the array without copying it, so later writes to the array show up
        // in actions, and add or remove on this list would throw.
        actions = Arrays.asList(circleActionDTOs);
    }


    public void setCircleState(ActionListSpec circleState) {
        this.circleState = circleState;
        updateView();
    }

    public void setListVersion(Boolean listVersion) {
        if (listVersion == null)
            return;

        this.listVersion = listVersion;

        // The list version aligns the icon to the start, while the detail version centres it.
        binding.mIconLayout.setGravity(listVersion ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        final ViewGroup.LayoutParams layoutParams = binding.mButtonLayout.getLayoutParams();
        // Both dimensions get the same size, the list size or the detail size, so the button stays
        // square.
        layoutParams.height = layoutParams.width = listVersion ? getResources().getDimensionPixelSize(R.dimen.list_circle_button_size) :
                getResources().getDimensionPixelSize(R.dimen.detail_circle_button_size);
        binding.mButtonLabel.setVisibility(listVersion ? GONE : VISIBLE);

        // Only the list version sets padding; the detail branch leaves any existing padding as it
        // is.
        if (listVersion)
            setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.list_circle_button_right_padding), 0);
    }

    /**
     * Swaps the icon for the progress indicator and forwards the flag. CircleMoreButtonView uses
     * this to mirror a child's loading on itself.
     */
    protected void setLoading(boolean loading) {
        binding.mProgressLoading.setVisibility(loading ? VISIBLE : GONE);
        binding.mButtonIcon.setVisibility(loading ? GONE : VISIBLE);
        if (loadingListener != null) {
            loadingListener.onBoolean(loading);
        }
    }

    protected void setLoadingListener(BooleanCallback loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setOnClickCompleteListener(ValueCallback<CheerEventType> completeCallback) {
        this.completeCallback = completeCallback;
    }

    protected void notifyClickComplete(CheerEventType cheerEventType) {
        if (completeCallback != null) {
            completeCallback.onValue(cheerEventType);
        }
    }

    /**
     * Closes the chooser first and then runs the action. CircleMoreButtonView also reaches this
     * method directly when a chosen button has exactly one sub-item.
     */
    protected void onActionSelected(Integer actionId) {
        dismissDialog();
        performAction(actionId);
    }
}
