package cz.zenrorio.sportnectcities.testing;

import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import org.junit.rules.ExternalResource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.api.StubApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stub API server (stubs/server) for one test on a free port and points the app's
 * Retrofit base URL (system property api.url) at it.
 */
public class StubApi extends ExternalResource {

    private StubApiServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the server take a free port, and port() gives the one it got. The seed file
        // can be changed with the stub.api.seed property.
        server = StubApiServer.start(0, Paths.get(System.getProperty("stub.api.seed", "stubs/server/seed.json")));
        // The port changes on every run, so the URLs are set here for each test.
        System.setProperty("api.url", "http://localhost:" + server.port() + "/api/");
        System.setProperty("aws.graphql.url", "http://localhost:" + server.port() + "/graphql");
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so a later test without this rule does not reach a server that has stopped.
        System.clearProperty("api.url");
        System.clearProperty("aws.graphql.url");
    }

    /**
     * Signs a seed user in the way the login page would: the session and the user's id land in
     * SessionStorage. Tests that need more of the user save a fuller record after this.
     */
    public AuthResponse signIn(SessionStorage session, int userId) throws Exception {
        // issueSession gives a JSON tree, which Jackson maps to the same AuthResponse the login
        // flow saves.
        AuthResponse auth = new ObjectMapper().treeToValue(server.issueSession(userId), AuthResponse.class);
        session.saveAuthResponse(auth);
        User user = new User();
        user.setId(userId);
        session.saveUser(user);
        return auth;
    }

    /**
     * Runs the main looper until the requests behind the subjects answer with data, nothing or an
     * error. Subjects whose answers may come in the same looper turn go in one call, or the first
     * wait consumes the others' answers.
     */
    public static void await(StateSubject<?>... subjects) throws InterruptedException {
        AtomicInteger answered = new AtomicInteger();
        CompositeDisposable subscriptions = new CompositeDisposable();
        for (StateSubject<?> subject : subjects) {
            // One flag per subject, so a subject that answers more than once (data, then empty)
            // still counts once. With two subjects, both must answer for the count to reach 2.
            AtomicBoolean done = new AtomicBoolean();
            Runnable answer = () -> {
                if (done.compareAndSet(false, true)) {
                    answered.incrementAndGet();
                }
            };
            subscriptions.add(subject.subscribeDataReplay(value -> answer.run(), false));
            subscriptions.add(subject.subscribeError(throwable -> answer.run()));
            subscriptions.add(subject.subscribeEmpty(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean isEmpty) {
                    answer.run();
                }

                // Errors are counted through subscribeError above, so nothing is done here.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            }));
        }
        long end = System.currentTimeMillis() + 10_000;
        // Waits for every subject or for 10 s, whichever comes first.
        while (answered.get() < subjects.length && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Disposed before any failure, so the observers do not outlive this call.
        subscriptions.dispose();
        if (answered.get() < subjects.length) {
            fail("the request did not finish");
        }
    }

    /** The state of the sportnection between two seed users on the stub (0 when there is none). */
    public int sportnectionState(int userId, int otherId) {
        return server.sportnectionState(userId, otherId);
    }

    /** The contacts the user's last upload through the GraphQL API left on the stub. */
    public ArrayNode contactsOf(int userId) {
        return server.contactsOf(userId);
    }
}
