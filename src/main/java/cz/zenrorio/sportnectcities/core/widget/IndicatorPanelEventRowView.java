/*
 * Compact event row showing the cheer count with a cheer icon, and the current user's relation
 * icon with attendance text. The constructor inflates a data-bound layout into this LinearLayout
 * and keeps references to its child views. setEvent, also reached through the "event" binding
 * attribute, skips null events and events without user status. Otherwise it updates the cheer
 * section and then the relation section. The relation icon is picked from the JoinState that
 * matches the relation's id.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.UserRelation;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.databinding.CheersAttendanceBindingBase;
import cz.sportnect.R;

public class IndicatorPanelEventRowView extends LinearLayout {

    private LinearLayout userRelationContainer;
    private ImageView userStatusIcon, cheerIcon;
    private TextView cheersCountText, joinedText;
    private LinearLayout cheersContainer;

    private CheersAttendanceBindingBase binding;

    public IndicatorPanelEventRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(attrs, 0);
    }

    private void bindViews(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated views become children of this row.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_indicator_panel_event_row, this, true);

        cheersContainer = binding.cheersLayout;
        userRelationContainer = binding.relationLayout;
        cheersCountText = binding.cheersCountText;
        joinedText = binding.attendanceText;
        userStatusIcon = binding.relationIcon;
        cheerIcon = binding.cheerIcon;
    }

    @BindingAdapter("event")
    public static void bindEvent(IndicatorPanelEventRowView view, IEvent event) {
        view.setEvent(event);
    }


    private void bindUserRelation(IEvent event) {

        // Without relation data the method returns before touching the relation container or the
        // attendance text, so both keep what an earlier call set.
        Data<UserRelation> relationData = event.getUserRelation();
        if (relationData == null || relationData.getData() == null) return;

        // fromId may return null. The container is then still made visible, the icon is left
        // unchanged and the attendance text is still set.
        JoinState joinState = JoinState.fromId(relationData.getData().getId());

        // The container is shown before the switch, so a row hidden by an earlier default case
        // becomes visible again when it is rebound. The default branch may hide it once more.
        userRelationContainer.setVisibility(View.VISIBLE);

        if (joinState != null) {
            switch (joinState) {
                case CAN_JOIN:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_confirm);
                    break;
                case I_INVITED:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_invitation);
                    break;
                case A_REQUEST:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_hourglass);
                    break;
                // If I have joined
                case A_SIGNEDIN:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_confirmed);
                    break;
                case A_SIGNEDOUT:
                case I_DECLINED:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_cross);
                    break;
                case A_SUBSTITUTE:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_substitute);
                    break;
                case A_MISSED:
                    userStatusIcon.setImageResource(R.drawable.ic_circle_not_come);
                    break;
                // any other state: organiser sees the confirm icon, others see nothing
                default:
                    // For states not listed, organisers get the confirm icon. Everyone else has
                    // the whole relation container hidden.
                    if (event.isUserOrganiser()) {
                        userStatusIcon.setImageResource(R.drawable.ic_circle_confirm);
                    } else {
                        userRelationContainer.setVisibility(View.GONE);
                    }
            }
        }
        // Attendance text is set for every state that reaches this point, including a null
        // JoinState.
        joinedText.setText(event.getAdditionalInfo().getData().getFormattedAttendance());
    }

    private void setCheerIcon(boolean cheering) {
        cheerIcon.setImageResource(cheering ? R.drawable.ic_circle_im_cheering: R.drawable.ic_circle_cheer);
    }

    private void setCheersCount(int count) {
        // A count of 0 hides the cheers container. The text is updated anyway, so showing the
        // container later never displays a stale number.
        cheersContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        cheersCountText.setText(String.valueOf(count));
    }

    public void setEvent(IEvent event) {

        // When this returns early, every view keeps the values from the previous event bound to
        // this row.
        if (event == null || !event.hasUserStatus()) return;

        this.setCheersCount(event.getCheersCount());
        this.setCheerIcon(event.getAdditionalInfo().getData().getUserStatus().isCheering());

        this.bindUserRelation(event);
    }
}
