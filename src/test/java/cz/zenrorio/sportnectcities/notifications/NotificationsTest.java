package cz.zenrorio.sportnectcities.notifications;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ServiceModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.widget.BadgeImageView;
import cz.zenrorio.sportnectcities.groups.EventScope;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.function.BooleanSupplier;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification list's presenter and the bell's badge, as the app component builds them,
 * against the stub API: Jana (user 1) has three notifications, two of them unread.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationsTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("nothing changed");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theListLoadsTheStubsNotificationsAndMarkingThemReadClearsTheBell() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = SportApplication.get(context).getAppComponent();
        stubApi.signIn(app.getSessionStorage(), 1);
        User me = new User();
        me.setId(1);
        app.getSessionStorage().saveUser(me);

        // the main screen's bell
        NotificationBadgeManager badge = app.getRepository();
        BadgeImageView bell = new BadgeImageView(new ContextThemeWrapper(context, R.style.AppTheme), null);
        TextView count = bell.findViewById(R.id.chat_badge);
        badge.attachBadgeView(bell);
        badge.start(false);
        idleUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());

        // the list screen's presenter (the screen itself is not part of this test)
        ServiceModule services = new ServiceModuleStub();
        NotificationItemListPresenter list = new NotificationsModule(null).provideNotificationItemListPresenter();
        list.setApiService(services.provideNotificationsService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        list.setRepository(services.provideMarkNotificationsReadedService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        list.removeItem(EventScope.COMMON);
        PagedStateSubject<?> shown = list.getViewState(EventScope.COMMON);
        await(shown);
        assertEquals(3, shown.getValue().size());

        // what the list does once it is shown: the stub marks them read, and the bell's next count is 0
        list.loadResponse();
        for (int i = 0; i < 50 && count.getVisibility() != View.GONE; i++) {
            badge.refreshUnreadCount();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, count.getVisibility());
    }
}
