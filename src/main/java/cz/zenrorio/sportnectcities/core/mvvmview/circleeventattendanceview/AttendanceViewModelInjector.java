/*
 * Static helper through which the generated component passes an AttendanceService into the view
 * model's package-private setter.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService;

public final class AttendanceViewModelInjector {
    public static void injectAttendanceService(CircleEventAttendanceViewModel instance, AttendanceService attendanceService) {
        instance.setAttendanceService(attendanceService);
    }
}
