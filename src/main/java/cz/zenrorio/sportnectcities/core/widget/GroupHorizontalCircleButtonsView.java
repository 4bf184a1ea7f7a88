/*
 * Shows the full row of round action buttons for a group detail, asking the base view for each
 * button type in a fixed order under a string key. Nothing is requested until the base view holds
 * an entity.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.mvvmview.CircleNavigateButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleShareButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview.CircleFamilyButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview.CircleGroupAttendanceButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview.CircleGroupManageButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview.CircleMessageButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleGroupPhotoButtonView;

public class GroupHorizontalCircleButtonsView
		extends ButtonsBaseView {

	public GroupHorizontalCircleButtonsView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addButtonViews() {

		// Without an entity there is nothing for the buttons to act on, so the method returns
		// before any showButton call; the row stays as the base view leaves it.
		if (sportnectEntity == null)
			return;

		// The order of these calls is the order the buttons are requested, from cheer through
		// navigate; reordering them changes the row.
		showButton(CircleCheerButtonView.class, "cheer");
		showButton(CircleGroupAttendanceButtonView.class, "participation");
		showButton(CircleFamilyButtonView.class, "family");
		showButton(CircleGroupManageButtonView.class, "manage");
		showButton(CircleGroupPhotoButtonView.class, "photo");
		showButton(CircleShareButtonView.class, "share");
		showButton(CircleMessageButtonView.class, "message");
		showButton(CircleNavigateButtonView.class, "navigate");

	}
}
