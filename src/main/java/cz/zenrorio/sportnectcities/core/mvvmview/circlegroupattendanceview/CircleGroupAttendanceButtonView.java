/*
 * Circle button that shows and changes the user's membership in a group. setSportnectEntity stores
 * the Group in CircleGroupAttendanceViewModel and maps the group's user relation to a circle
 * state. performAction then joins, accepts or cancels through the view model, showing a login
 * prompt or a confirmation dialog where needed. Each request sets the loading flag, and render
 * clears it and reports success or cancellation. setupComponent must inject both the view and its
 * view model before any action, because authManager and the view model's services are used without
 * null checks.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ActionListSpec;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.UserRelation;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.MemberHelper;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

public class CircleGroupAttendanceButtonView extends CircleButtonMvvmView<CircleGroupAttendanceListener, CircleGroupAttendanceViewModel> {

  public CircleGroupAttendanceButtonView(Context context) {
    super(context);
  }

  /**
   * Injected by setupComponent and read only in showLoginPromptOrJoin, to tell whether the user is
   * logged in.
   */
  protected SessionStorage authManager;

  @Override
  public void onClick(View view) {
    // In list mode a click opens the group's club detail instead of running a membership action. A
    // group must already be stored, and getContext() must be an AppCompatActivity, or the cast
    // throws ClassCastException.
    if(listVersion) {
      Group group = viewModel.getGroup();
      AppCompatActivity activity = (AppCompatActivity) getContext();
      Fragment f = ClubDetailFragment.newInstance(group.getName(), group.getSlug());

      FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), f,
              R.id.content_container, f.getTag(), true);
    }else{
      super.onClick(view);
    }
  }
  public void setAuthManager(SessionStorage authManager) {
    this.authManager = authManager;
  }

  /**
   * Maps the relation to a circle state. A missing relation or missing data turns clicks off. An
   * id that JoinState.fromId does not recognise returns early and leaves the current state and
   * clickability as they were. A recognised state that has no case below also turns clicks off.
   */
  private void updateRelationState(Data<UserRelation> relation) {
    if (relation == null || relation.getData() == null) {
      clickEnabled = false;
      return;
    }

    JoinState joinState = JoinState.fromId(relation.getData().getId());
    if (joinState == null) {
      return;
    }

    switch (joinState) {
      case CAN_JOIN:
        setCircleState(EventAction.GROUP_JOIN_MEMBERSHIP);
        break;

      case I_INVITED:
        setCircleState(EventAction.GROUP_ACCEPT_INVITATION);
        break;

      case A_REQUEST:
        setCircleState(EventAction.GROUP_WAIT);
        break;

      case A_SIGNEDIN:
        setCircleState(EventAction.GROUP_SIGNED_IN);
        break;

      default:
        clickEnabled = false;
    }
  }


  /**
   * Updates the button state from the group's membership relation.
   *
   * @param sportnectEntity entity shown by the button, only groups are handled
   */
  @Override
  public void setSportnectEntity(@Nullable ISportnectEntity sportnectEntity) {
    // null and non-Group entities fail the instanceof test and are ignored, so the previous group
    // stays in the view model.
    if (!(sportnectEntity instanceof Group)) {
      return;
    }
    Group group = (Group) sportnectEntity;
    viewModel.setGroup(group);

    updateRelationState(group.getUserRelation());
  }

  @Override
  protected void setupComponent(AppComponent appComponent) {
    // Builds a new component on each call. The view receives the SessionStorage, and the view
    // model receives both services, which its join and change requests use without null checks.
    CircleGroupAttendanceInjector injector = DaggerCircleGroupAttendanceComponent.builder()
            .appComponent(appComponent)
            .build();

    injector.injectView(this);
    injector.injectMembers(viewModel);
  }

  @Override
  protected void performAction(Integer circleAction) {
    // Nothing happens until setSportnectEntity has stored a group.
    IGroup group = viewModel.getGroup();

    if (group == null) {
      return;
    }

    // Each membership id below is the one MemberHelper.firstMemberId picks from the matching
    // member list of the group. The last argument is the relation status sent with the request.
    switch (circleAction) {
      // accept an invitation
      case 13:
        requestMembershipChange(MemberHelper.firstMemberId(group.getInvitedMembers()), 1);
        break;

      // join the group
      case 10:
        showLoginPromptOrJoin();
        break;

      // cancel a membership request
      case 15:
        showConfirmDialog(R.string.group_cancel_request_confirm,
                R.string.group_cancel_invitation,
                MemberHelper.firstMemberId(group.getMembershipRequests()),
                3);
        break;

      // cancel the membership
      case 11:
        showConfirmDialog(R.string.group_cancel_membership_confirm,
                R.string.group_cancel_membership,
                MemberHelper.firstMemberId(group.getMembers()),
                2);
        break;

      default:
        break;
    }
  }

  /**
   * Confirm dismisses the dialog and then sends the membership change with the id and type
   * captured here. Cancel only dismisses, so no request is sent.
   */
  private void showConfirmDialog(int confirmText, int titleText, Integer membershipId, int membershipType) {
    AppCompatActivity activity = (AppCompatActivity) getContext();
    final ConfirmMessageDialog dialog = ConfirmMessageDialog.newInstanceWithResIdsAndCancel(titleText, confirmText, R.string.ok, R.string.cancel);
    dialog.show(activity.getSupportFragmentManager(), "confirmMembershipDialogTag");
    dialog.setConfirmListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        requestMembershipChange(membershipId, membershipType);
      }
    });
    dialog.setCancelListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  private void showLoginPromptOrJoin() {
    AppCompatActivity activity = (AppCompatActivity) getContext();
    // A null auth response means there is no logged-in session: the login-required dialog is shown
    // and no request is sent.
    if (authManager.getAuthResponse() == null) {
      LoginRequiredDialog.show(R.string.for_join_group_you_must_be_logged, 8014)
              .show(activity.getSupportFragmentManager(), "mustBeLogged");
    } else {
      // Loading is set before the join request, and render clears it when the view model publishes
      // its model.
      setLoading(true);
      viewModel.joinGroup();
    }
  }

  /**
   * Used by the accept path and both cancel paths. The id is passed on unchanged, whatever
   * firstMemberId returned.
   */
  private void requestMembershipChange(Integer id, int state) {
    setLoading(true);
    viewModel.changeMembership(id, state);
  }

  @Override
  protected void render(CircleGroupAttendanceListener model) {
    // Runs when the view model publishes its model. The notification follows the circle state at
    // that moment: the join and accept states report ATTENDANCE_SUCCESS, and every other state
    // reports ATTENDANCE_CANCEL.
    setLoading(false);

    ActionListSpec nextState = getCircleState();
    if(nextState == EventAction.GROUP_JOIN_MEMBERSHIP || nextState == EventAction.GROUP_ACCEPT_INVITATION) {
      notifyClickComplete(CheerEventType.ATTENDANCE_SUCCESS);
    }else{
      notifyClickComplete(CheerEventType.ATTENDANCE_CANCEL);
    }
  }

  @Override
  public void onResume() {
    // When the view resumes while the relation still allows joining or accepting an invitation,
    // performClick runs the click path again. A missing group, relation or relation data skips
    // this.
    Group group = viewModel.getGroup();

    if (group == null || group.getUserRelation() == null || group.getUserRelation().getData() == null) {
      return;
    }
    Integer relation = group.getUserRelation().getData().getId();
    if (relation != null && (relation.equals(JoinState.CAN_JOIN.getId()) || relation.equals(JoinState.I_INVITED.getId()))) {
      performClick();
    }
  }

  @Override
  protected CircleGroupAttendanceViewModel createViewModel() {
    return new CircleGroupAttendanceViewModel();
  }
}
