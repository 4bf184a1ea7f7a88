/*
 * Narrows the group button row for list items to two buttons and points the base view at its own
 * layout and container.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview.CircleGroupAttendanceButtonView;
import cz.zenrorio.sportnectcities.databinding.ContainerBinding;
import cz.sportnect.R;

public class GroupListHorizontalCircleButtonsView
		extends GroupHorizontalCircleButtonsView {

	public GroupListHorizontalCircleButtonsView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addButtonViews() {

		if (sportnectEntity == null)
			return;

		// Only cheer and participation are requested here, so the other six from the parent row
		// never appear in list items.
		showButton(CircleCheerButtonView.class, "cheer");
		showButton(CircleGroupAttendanceButtonView.class, "participation");

	}

	@Override
	protected void bindContainer() {
		// The cast requires the binding held by the base view to be a ContainerBinding; any other
		// binding type throws a ClassCastException at this line.
		buttonContainer = ((ContainerBinding) binding).mContainer;
	}

	@Override
	protected int getLayoutRes() {
		// Supplies the list-specific layout resource in place of the parent's.
		return R.layout.view_list_horizontal_circle_buttons;
	}
}
