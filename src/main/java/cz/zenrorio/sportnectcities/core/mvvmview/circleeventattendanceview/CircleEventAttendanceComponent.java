/*
 * Injection contract: one method fills the button view's fields, the other the view model's
 * service.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

public interface CircleEventAttendanceComponent {
    void injectView(CircleEventAttendanceButtonView circleEventAttendanceButtonView);

    void injectViewModel(CircleEventAttendanceViewModel viewModel);
}
