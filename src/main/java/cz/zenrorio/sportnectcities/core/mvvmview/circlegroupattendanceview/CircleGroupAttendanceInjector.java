package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

/**
 * Injector for {@link CircleGroupAttendanceButtonView} and its view model.
 */
public interface CircleGroupAttendanceInjector {

  /**
   * Sets the session storage on the button view.
   */
  void injectView(CircleGroupAttendanceButtonView view);

  /**
   * Sets the member and membership services on the view model.
   */
  void injectMembers(CircleGroupAttendanceViewModel viewModel);
}
