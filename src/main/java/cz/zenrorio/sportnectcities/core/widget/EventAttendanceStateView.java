/*
 * Shows one avatar and an HTML description of the current user's relation to an event: an
 * invitation received or declined, a pending request, confirmed attendance or a substitute place.
 * bindEvent hands the event to setEvent, which maps the relation id to a JoinState and picks an
 * avatar, either the inviting user's or the one stored under "userAvatar" in default shared
 * preferences. It then picks the text, loads the image with Glide and makes the view visible. The
 * layout is inflated in the constructor, so the binding exists before any event arrives.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.databinding.AvatarTextBinding;
import cz.sportnect.R;

public class EventAttendanceStateView extends LinearLayout {
    private AvatarTextBinding binding;

    public EventAttendanceStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    /**
     * Looks only at the first attendance record; returns null when the wrapper, its data or the
     * list is missing or empty.
     */
    private String getRosterPositionName(IEvent event) {
        if (event.getAttendance() != null &&
                event.getAttendance().getData() != null &&
                !event.getAttendance().getData().isEmpty()) {
            return event.getAttendance().getData().get(0).getRosterPositionName();
        }
        return null;
    }

    /**
     * Walks the first invitation down to its sender's data and returns null if any step on that
     * chain is missing or the list is empty.
     */
    private User getInvitationSender(IEvent event) {
        if (event.getInvitations() != null &&
                event.getInvitations().getData() != null &&
                !event.getInvitations().getData().isEmpty() &&
                event.getInvitations().getData().get(0).getSender() != null &&
                event.getInvitations().getData().get(0).getSender().getData() != null) {
            return event.getInvitations().getData().get(0).getSender().getData();
        }
        return null;
    }

    @BindingAdapter("event")
    public static void bindEvent(EventAttendanceStateView view, IEvent event) {
        view.setEvent(event);
    }

    private void setEvent(IEvent event) {
        // These early returns change neither visibility nor content, so the view keeps whatever it
        // showed before.
        if (event == null || event.getUserRelation() == null || event.getUserRelation().getData() == null) {
            return;
        }

        JoinState joinState = JoinState.fromId(event.getUserRelation().getData().getId());
        if (joinState == null) {
            return;
        }

        String rosterPositionName = null;
        User sender = null;
        String description = null;
        // The user's own stored avatar is the default; only the invitation states replace it with
        // the sender's.
        String avatar = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("userAvatar", "");

        switch (joinState) {
            // Without a sender the avatar is cleared, so the final check returns before anything
            // is shown.
            case I_INVITED:
                sender = getInvitationSender(event);
                if (sender != null) {
                    description = String.format(getContext().getString(R.string.invitation_from), sender.getFullName());
                    avatar = sender.getAvatar();
                } else {
                    avatar = null;
                }
                break;
            case I_DECLINED:
                sender = getInvitationSender(event);
                if (sender != null) {
                    description = String.format(getContext().getString(R.string.invitation_from_declined), sender.getFullName());
                    avatar = sender.getAvatar();
                } else {
                    avatar = null;
                }
                break;
            // Request, attendance and substitute states need both a roster position name and the
            // stored own avatar; if either is empty, the avatar is cleared and nothing is shown.
            case A_REQUEST:
                rosterPositionName = getRosterPositionName(event);
                if (TextUtils.isEmpty(rosterPositionName) || TextUtils.isEmpty(avatar)) {
                    avatar = null;
                    break;
                }
                description = String.format(getContext().getString(R.string.request_waiting), rosterPositionName);
                break;
            case A_SIGNEDIN:
                rosterPositionName = getRosterPositionName(event);
                if (TextUtils.isEmpty(rosterPositionName) || TextUtils.isEmpty(avatar)) {
                    avatar = null;
                    break;
                }
                // Built as HTML so the position name appears bold once passed through setHtmlText.
                description = getContext().getString(R.string.i_attend_as) + " <b>" + rosterPositionName + "</b>";
                break;
            case A_SUBSTITUTE:
                rosterPositionName = getRosterPositionName(event);
                if (TextUtils.isEmpty(rosterPositionName) || TextUtils.isEmpty(avatar)) {
                    avatar = null;
                    break;
                }
                description = String.format(getContext().getString(R.string.wait_as_substitute), rosterPositionName);
                break;
            // Only this branch hides the view outright; the other failing branches just return and
            // keep the current visibility.
            default:
                setVisibility(GONE);
                avatar = null;
        }

        // Both an image and a text are required; missing either leaves the view's previous content
        // in place.
        if (TextUtils.isEmpty(avatar) || TextUtils.isEmpty(description)) {
            return;
        }

        if (avatar != null) {
            Glide.with(getContext())
                    .load(avatar)
                    .into(binding.avatar);
        }
        binding.description.setHtmlText(description);
        setVisibility(VISIBLE);
    }

    /**
     * Inflates view_attendance_state and attaches it to this layout.
     */
    protected void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(
                inflater, R.layout.view_attendance_state, this, true);
    }
}
