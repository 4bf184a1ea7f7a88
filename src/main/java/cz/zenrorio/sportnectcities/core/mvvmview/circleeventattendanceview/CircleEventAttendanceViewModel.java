/*
 * Holds the current event and sends attendance cancel requests through the injected
 * AttendanceService. requestCancel packs event data into a SearchFilter and runs the service call
 * on attendanceSubject. AttendanceObserver, attached in the constructor, marks the state canceled,
 * switches the event's relation to A_SIGNEDOUT and publishes the state to the view.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.model2.SearchFilter;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Attendance;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public class CircleEventAttendanceViewModel extends StateHolder<CircleEventAttendanceState> {

    private StateSubject<Attendance> attendanceSubject;
    private AttendanceService attendanceService;

    private Event event;

    CircleEventAttendanceViewModel() {
        super();
        model = new CircleEventAttendanceState();
        attendanceSubject = new StateSubject<>();
        // Subscribed once here, so the responses to every later request go through this same
        // observer.
        attendanceSubject.subscribeDataObserver(new AttendanceObserver());
    }

    private void sendRequest(SearchFilter filter) {
        attendanceService.executeAndSubscribe(attendanceSubject, filter);
    }

    /**
     * Does nothing without an event. In the filter, name is the slug, label is the dialog text,
     * toId is the roster position (-1 when declining an invitation), count is the status, and
     * fromId is the first attendance entry's id if there is one.
     */
    public void requestCancel(String label, int rosterPositionId, int status) {
        if (event == null) return;
        SearchFilter filter = new SearchFilter();
        filter.setName(event.getSlug());
        filter.setLabel(label);

        filter.setToId(rosterPositionId);
        filter.setCount(status);
        if (event.getAttendance()!=null && event.getAttendance().getData()!=null && !event.getAttendance().getData().isEmpty()){
            filter.setFromId(event.getAttendance().getData().get(0).getId());
        }
        sendRequest(filter);
    }

    public Event getEvent() {
        return event;
    }

    void setAttendanceService(AttendanceService attendanceService){
        this.attendanceService = attendanceService;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public class AttendanceObserver extends SilentObserver<Attendance> {
        @Override
        public void onNext(Attendance team) {
            model.setCanceled(true);
            // Changes the shared Event in place, so a later onResume sees the user as signed out.
            event.getUserRelation().getData().setId(JoinState.A_SIGNEDOUT.getId());
            liveData.setValue(model);
        }

        @Override
        public void onError(Throwable t) {
            // On failure only the subject's loading flag is cleared; no state is published, so
            // render is not called.
            attendanceSubject.setLoading(false);
        }
    }
}
