/*
 * Static setters that DaggerCircleGroupAttendanceComponent uses to place a MemberService and a
 * MembershipService into a CircleGroupAttendanceViewModel. Each forwards to the matching setter,
 * so both must be called before the view model sends any request.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import cz.zenrorio.sportnectcities.core.newapi.service.MemberService;
import cz.zenrorio.sportnectcities.core.newapi.service.MembershipService;

public final class CircleGroupViewModelInjector {

  public static void injectGroupService(CircleGroupAttendanceViewModel viewModel, MemberService groupService) {
    viewModel.setGroupService(groupService);
  }

  public static void injectUserService(CircleGroupAttendanceViewModel viewModel, MembershipService userService) {
    viewModel.setUserService(userService);
  }

}
