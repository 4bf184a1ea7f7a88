/*
 * Builds the full row of circular action buttons for an event screen on top of ButtonsBaseView.
 * addButtonViews requests nine buttons in a fixed order, cheer first and calendar last, each
 * identified by its view class and a string key. The base class's showButton decides whether and
 * how each one appears. Subclasses override addButtonViews to request a smaller set.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.mvvmview.CircleCalendarButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleNavigateButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleShareButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview.CircleEventAttendanceButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview.CircleEventManageButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview.CircleFamilyButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview.CircleMessageButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleEventPhotoButtonView;

public class EventHorizontalCircleButtonsView extends ButtonsBaseView {

    public EventHorizontalCircleButtonsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addButtonViews() {
        // Returns before requesting any button while no entity is set, so the row stays empty
        // until one exists.
        if(this.sportnectEntity == null) return;

        this.showButton(CircleCheerButtonView.class, "cheer");
        this.showButton(CircleEventAttendanceButtonView.class, "participation");
        this.showButton(CircleFamilyButtonView.class, "family");
        this.showButton(CircleEventManageButtonView.class, "manage");
        this.showButton(CircleEventPhotoButtonView.class, "photo");
        this.showButton(CircleShareButtonView.class, "share");
        this.showButton(CircleMessageButtonView.class, "message");
        this.showButton(CircleNavigateButtonView.class, "navigate");
        this.showButton(CircleCalendarButtonView.class, "calendar");
    }
}
