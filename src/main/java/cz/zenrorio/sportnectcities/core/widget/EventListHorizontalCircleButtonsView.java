/*
 * Compact event button row for list items. It keeps the parent's showButton mechanism but asks
 * only for the cheer and participation buttons, and it inflates its own layout,
 * view_list_horizontal_circle_buttons. bindContainer points buttonContainer at that layout's
 * container so the buttons are placed there.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview.CircleEventAttendanceButtonView;
import cz.zenrorio.sportnectcities.databinding.ContainerBinding;
import cz.sportnect.R;

public class EventListHorizontalCircleButtonsView extends EventHorizontalCircleButtonsView {

    public EventListHorizontalCircleButtonsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addButtonViews() {
        if(this.sportnectEntity == null) return;

        this.showButton(CircleCheerButtonView.class, "cheer");
        this.showButton(CircleEventAttendanceButtonView.class, "participation");
    }

    @Override
    protected void bindContainer() {
        // The cast to ContainerBinding relies on getLayoutRes returning a layout that generates
        // this binding; change both together.
        this.buttonContainer = ((ContainerBinding) binding).mContainer;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_list_horizontal_circle_buttons;
    }
}
