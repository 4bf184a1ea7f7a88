package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import android.os.Looper;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.MemberServiceFactory;
import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.factory.GroupDetailServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.MembershipServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.testing.StubApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group join button's view model: joining goes through MemberService.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleGroupAttendanceViewModelTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * Builds a new GroupDetailService on each call and blocks until the subject has a value. The
     * check after joining therefore reads the group again from the stub API.
     */
    private Group group(ApiInterface api, SessionStorage session, String slug) throws Exception {
        GroupDetailService service = GroupDetailServiceFactory.provideGroupDetailService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        StateSubject<Group> group = new StateSubject<>();
        service.execute(group, new LocalizedMap(slug, service.getParams("allParamsKey")));
        await(group);
        return group.getValue();
    }

    @Test
    public void joiningAnOpenClubMakesTheUserAMember() throws Exception {
        ApiInterface api = new NetworkModule().newApi();
        SessionStorage session = new SessionStorage(RuntimeEnvironment.getApplication());
        // Eva, not yet in FC Riverside, which takes members without approval.
        stubApi.signIn(session, 3);
        Group club = group(api, session, "fc-riverside");
        // Precondition: signed-in user 3 must start able to join. Otherwise the final membership
        // check proves nothing about the join.
        assertEquals(JoinState.CAN_JOIN.getId(), club.getUserRelation().getData().getId());
        ServiceModuleStub module = new ServiceModuleStub();
        CircleGroupAttendanceViewModel join = new CircleGroupAttendanceViewModel();
        join.setGroupService(MemberServiceFactory.provideService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        join.setUserService(MembershipServiceFactory.provideMembershipService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        // The view model joins the group set here, so this must come before joinGroup.
        join.setGroup(club);

        join.joinGroup();
        // The join finishes asynchronously. Idling the main looper runs its posted results, and
        // the sleep lets network threads progress. The wait is capped at 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (join.getLiveData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The loop ends quietly on timeout, so this assert is what fails a join that never
        // answered.
        assertTrue(join.getLiveData().getValue() != null);
        // A_SIGNEDIN only after the join proves membership was granted straight away, not left
        // awaiting approval.
        assertEquals(JoinState.A_SIGNEDIN.getId(), group(api, session, "fc-riverside").getUserRelation().getData().getId());
    }
}
