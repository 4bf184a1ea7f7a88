/*
 * Circle button that lets a logged-in user join an event or cancel attendance at it.
 * setSportnectEntity stores the event in the view model and maps the user's JoinState to the
 * circle's EventAction, which also picks the cancel dialog title. A click checks login first, then
 * either opens the attendance web form in a WebViewActivity or shows a cancel dialog whose confirm
 * listener asks the view model to cancel. The view model's state comes back through render, which
 * marks the circle signed out and ends loading. Returning from the form with its request code is
 * reported as a successful attendance instead.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.enums.MembershipStatus;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.UserRelation;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.SnackbarUtils;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.di.CancelAttendanceDialog;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

public class CircleEventAttendanceButtonView extends CircleButtonMvvmView<CircleEventAttendanceState, CircleEventAttendanceViewModel> {
    /**
     * Session store injected by the component; a null auth response from it means nobody is logged
     * in, and it is also passed to the form URL builder.
     */
    protected SessionStorage authManager;

    /**
     * Cancel dialog shown last; kept so the confirm listener can read its input text and dismiss
     * it.
     */
    private CancelAttendanceDialog dialog;


    public CircleEventAttendanceButtonView(Context context) {
        super(context);
    }

    @Override
    protected CircleEventAttendanceViewModel createViewModel() {
        return new CircleEventAttendanceViewModel();
    }

    @Override
    protected void render(CircleEventAttendanceState viewState) {
        // canceled is set by the view model's cancel success observer; when it is false the circle
        // state is left unchanged, but loading still ends.
        if (viewState.getCanceled()) {
            setCircleState(EventAction.EVENT_SIGNEDOUT);
        }

        setLoading(false);

        // The view model publishes this state from its cancel success observer, so each render is
        // reported as a completed cancel click.
        notifyClickComplete(CheerEventType.ATTENDANCE_CANCEL);
    }

    @Override
    public String getStateKey() {
        return circleState.getKey();
    }

    @Override
    public void onResume() {
        Event event = viewModel.getEvent();
        // Each link from event to relation to data is checked, and any null means no action.
        if (event != null && event.getUserRelation() != null && event.getUserRelation().getData() != null) {
            JoinState state = JoinState.fromId(event.getUserRelation().getData().getId());
            if (state != null) {
                // States where the user is not yet attending reopen the attendance form on every
                // resume; other states, and ids that JoinState.fromId cannot resolve, do nothing.
                switch (state) {
                    case CAN_JOIN:
                    case I_INVITED:
                    case I_DECLINED:
                    case A_SIGNEDOUT:
                        openAttendancePage();
                        break;
                }
            }
        }
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        // Entities that are not an Event, including null, are ignored and leave the previous event
        // in place.
        if (!(entity instanceof Event)) return;

        Event event = (Event) entity;
        viewModel.setEvent(event);
        applyUserRelation(event.getUserRelation());
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a new component for each view. The view gets its SessionStorage and the view
        // model its AttendanceService, and both are needed before any click or cancel request.
        CircleEventAttendanceComponent component = DaggerCircleEventAttendanceComponent.builder()
                .appComponent(appComponent)
                .build();

        component.injectView(this);
        // viewModel must be non-null here, because the injector calls its setter directly.
        component.injectViewModel(viewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8025 is the request code used when the form is opened, so coming back from the form
        // counts as success whatever the result code is.
        if (requestCode == 8025) {
            notifyClickComplete(CheerEventType.ATTENDANCE_SUCCESS);
        }
    }

    @Override
    protected void performAction(Integer itemId) {
        // The view's context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        // With no logged-in user, a login dialog is shown and the item is not acted on.
        if (authManager.getAuthResponse() == null) {
            LoginRequiredDialog.show(R.string.for_join_event_you_must_be_logged, 8010)
                    .show(activity.getSupportFragmentManager(), "mustBeLogged");
            return;
        }

        // itemId is unboxed here, so a null item throws NullPointerException; ids not listed below
        // are ignored.
        switch (itemId) {
            // actions that open the attendance form
            case 20:
            case 21:
            case 24:
                openAttendancePage();
                break;

            // actions that cancel the participation
            case 22:
            case 23:
            case 25:
                showCancelDialog();
                break;
        }
    }

    private void openAttendancePage(){
        AppCompatActivity activity = (AppCompatActivity) getContext();

        Event event = viewModel.getEvent();
        // Without an event no form opens. The URL is built from the event slug and the session,
        // and the event id travels in a nested Bundle under the key "bundle".
        if (event != null) {
            Intent intent = WebViewActivity.createIntent(getContext(), UrlBuilder.eventAttendanceFormUrl(getContext(), event.getSlug(), authManager), event.getName(), WebPageType.ATTENDANCE.getName());
            Bundle bundle = new Bundle();
            bundle.putInt("eventId",viewModel.getEvent().getId());
            intent.putExtra("bundle", bundle);
            // Started from the activity, so the result is delivered to the activity's
            // onActivityResult with code 8025.
            activity.startActivityForResult(intent, 8025);
        }
    }

    private void showCancelDialog() {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        String title;
        // Substitutes get their own dialog title; every other circle state uses the general cancel
        // title.
        if (getCircleState() == EventAction.EVENT_SUBSTITUTE) {
            title = getContext().getString(R.string.event_a_substitute_cancel_participation);
        } else {
            title = getContext().getString(R.string.cancel_participation_dialog_title);
        }
        dialog = CancelAttendanceDialog.newInstance(title);
        // The listener reads the dialog through the field, so a later showCancelDialog call
        // changes which dialog it sees.
        dialog.setConfirmListener(new CancelClickListener());
        dialog.show(activity.getSupportFragmentManager(), "Dialog Fragment Cancel");
    }


    /**
     * Confirm handler of the cancel dialog. It starts loading, sends the cancel request and shows
     * the confirmation snackbar at once, before the server answers.
     */
    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Event event = viewModel.getEvent();
            if (event == null) return;

            setLoading(true);
            // Roster position comes from the first attendance entry, or 0 when there is none; for
            // example, entries with roster positions 7 and 3 give 7.
            int rosterId = ((event.getAttendance() != null) && (event.getAttendance().getData()!=null) && (!event.getAttendance().getData().isEmpty())) ? event.getAttendance().getData().get(0).getRosterPositionId() : 0;
            int stringId;
            // Invited users decline with roster position -1 instead of their roster id; both paths
            // send the CANCELED membership status.
            if (event.isUserInvited()) {
                viewModel.requestCancel(dialog.getInputText(),-1,MembershipStatus.CANCELED.getId());
                stringId = R.string.event_decline_invitation;
            } else {
                viewModel.requestCancel(dialog.getInputText(),rosterId,MembershipStatus.CANCELED.getId());
                stringId = R.string.your_attendance_was_canceled;
            }

            // Dismissed only after requestCancel has read the input text.
            dialog.dismiss();
            SnackbarUtils.showSnackbarWithColor(CircleEventAttendanceButtonView.this, getResources().getString(stringId), R.color.colorPrimary, 0);
        }
    }

    public void setAuthManager(SessionStorage authManager) {
        this.authManager = authManager;
    }

    /**
     * Maps the relation id to an EventAction through JoinState. A missing relation, or a state
     * with no case here, disables clicks. An id that fromId cannot resolve leaves both the circle
     * state and clickEnabled untouched, and nothing here sets clickEnabled back to true.
     */
    private void applyUserRelation(Data<UserRelation> userRelation) {
        if (userRelation == null || userRelation.getData() == null) {
            clickEnabled = false;
        } else {
            JoinState state = JoinState.fromId(userRelation.getData().getId());
            if (state != null) {
                switch (state) {
                    case CAN_JOIN:
                        setCircleState(EventAction.EVENT_JOIN);
                        break;
                    case I_INVITED:
                        setCircleState(EventAction.EVENT_INVITATION);
                        break;
                    case I_DECLINED:
                        setCircleState(EventAction.EVENT_DECLINE);
                        break;
                    case A_REQUEST:
                        setCircleState(EventAction.EVENT_WAIT);
                        break;
                    case A_SIGNEDIN:
                        setCircleState(EventAction.EVENT_ATTEND);
                        break;
                    case A_SUBSTITUTE:
                        setCircleState(EventAction.EVENT_SUBSTITUTE);
                        break;
                    case A_SIGNEDOUT:
                        setCircleState(EventAction.EVENT_SIGNEDOUT);
                        break;
                    case A_MISSED:
                        setCircleState(EventAction.EVENT_A_MISSED);
                        break;
                    default:
                        clickEnabled = false;
                        break;
                }
            }
        }
    }
}
