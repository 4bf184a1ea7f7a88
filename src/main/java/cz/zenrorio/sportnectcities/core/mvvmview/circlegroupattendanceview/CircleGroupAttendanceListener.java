/*
 * View state published by CircleGroupAttendanceViewModel; onResponse receives each join response
 * and ignores it.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;
import cz.zenrorio.sportnectcities.core.newapi.domain.Response;

public class CircleGroupAttendanceListener implements ViewState {
  public void onResponse(Response response) {}
}
