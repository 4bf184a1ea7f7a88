/*
 * Holds the group shown by CircleGroupAttendanceButtonView and sends its membership requests.
 * joinGroup sends the group slug through MemberService into responseSubject, and changeMembership
 * sends a MembershipRequest through MembershipService into actionSubject. The observer subscribed
 * to each subject in the constructor publishes the same model object through liveData on success.
 * On failure it only clears that subject's loading flag. setGroup and both service setters must be
 * called before either request, because the group and the services are used without null checks.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.model2.MembershipRequest;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Response;
import cz.zenrorio.sportnectcities.core.newapi.service.MemberService;
import cz.zenrorio.sportnectcities.core.newapi.service.MembershipService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.HashMap;

public class CircleGroupAttendanceViewModel extends StateHolder<CircleGroupAttendanceListener> {

  /**
   * Package-private, so only code in this package, such as the button view's createViewModel, can
   * create it. Each subject gets its observer exactly once, here.
   */
  CircleGroupAttendanceViewModel(){
    model = new CircleGroupAttendanceListener();
    responseSubject = new StateSubject<>();
    responseSubject.subscribeDataObserver(new GroupResponseObserver());
    actionSubject = new StateSubject<>();
    actionSubject.subscribeDataObserver(new GroupActionObserver());
  }

  protected MemberService groupService;

  protected MembershipService userService;

  private Group group;

  private StateSubject<Response> responseSubject;

  private StateSubject<Object> actionSubject;

  public void joinGroup() {
    // The slug is wrapped in a LocalizedMap together with an empty map.
    LocalizedMap slug = new LocalizedMap(this.group.getSlug(), new HashMap<>());
    this.groupService.executeAndSubscribe(responseSubject, slug);
  }

  public Group getGroup() {
    return group;
  }

  public void setGroupService(MemberService groupService) {
    this.groupService = groupService;
  }

  public void setGroup(final Group group) {
    this.group = group;
  }

  public void setUserService(MembershipService userService) {
    this.userService = userService;
  }

  public void changeMembership(Integer id, int relationStatus) {
    // The id and relationStatus are passed as given, and the group slug says which group the
    // change applies to.
    MembershipRequest mrd = new MembershipRequest(this.group.getSlug(), id, relationStatus);
    this.userService.executeAndSubscribe(actionSubject, mrd);
  }

  public class GroupActionObserver extends SilentObserver<Object> {

    @Override
    public void onNext(Object object) {
      // The result object is ignored and the unchanged model is published again, which is what
      // makes the view's render run.
      liveData.setValue(model);
    }

    @Override
    public void onError(Throwable e) {
      // On error only the loading flag of actionSubject is cleared and liveData is not updated,
      // so render is not called.
      actionSubject.setLoading(false);
    }
  }

  public class GroupResponseObserver extends SilentObserver<Response> {
    @Override
    public void onNext(Response object) {
      // Hands the response to the model before publishing the model again.
      model.onResponse(object);
      liveData.setValue(model);
    }

    @Override
    public void onError(Throwable e) {
      responseSubject.setLoading(false);
    }
  }
}
