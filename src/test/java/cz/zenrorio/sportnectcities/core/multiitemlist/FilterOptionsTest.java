package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.os.Looper;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.multientitylist.MultiEntityListPresenter;
import cz.zenrorio.sportnectcities.testing.StubApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list presenters' filter options: sports, event types and the default city's sublocalities
 * come from their services and go to the filter header the view fills from them.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterOptionsTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /** The list screen's side of the presenter: each callback fills one filter's options. */
    private static class FilterHeader implements IdEntityView {
        /**
         * Filter name to the option names last delivered for it; put replaces the entry, so a
         * later delivery for the same filter overwrites an earlier one.
         */
        final Map<String, List<String>> options = new HashMap<>();

        private void fill(String filter, List<IIdEntity> items) {
            List<String> names = new ArrayList<>();
            for (IIdEntity item : items) {
                names.add(item.getName());
            }
            options.put(filter, names);
        }

        /**
         * Which callback feeds which filter follows how the presenter delivers each list. The
         * assertions read the keys set here, so this mapping must stay in step with the presenter.
         */
        @Override
        public void setItems(List<IIdEntity> items) {
            fill("sublocality", items);
        }

        @Override
        public void addItems(List<IIdEntity> items) {
            fill("types", items);
        }

        @Override
        public void removeItems(List<IIdEntity> items) {
            fill("sports", items);
        }

        /**
         * Left empty: this test reads only the three option lists.
         */
        @Override
        public void update(Section section, List<Object> items, boolean reload, boolean more) {
        }

        @Override
        public void onValue(Object value) {
        }
    }

    @Test
    public void sportsEventTypesAndSublocalitiesFillTheirFilters() throws Exception {
        ApiInterface api = new NetworkModule().newApi();
        SessionStorage session = new SessionStorage(RuntimeEnvironment.getApplication());
        ServiceModuleStub module = new ServiceModuleStub();
        FilterHeader header = new FilterHeader();
        MultiEntityListPresenter presenter = new MultiEntityListPresenter(header);
        // Each service gets its own registry and channels, and none of their errors are observed.
        // A failed request shows up only as a missing or wrong list in the assertions.
        ListRepositoryBinder.bindSportRepository(presenter, SportsServiceFactory.provideService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        ListRepositoryBinder.bindEventTypeRepository(presenter, EventTypesServiceFactory.provideEventTypesService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        ListRepositoryBinder.bindSublocalityRepository(presenter, SublocalitiesServiceFactory.provideService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        presenter.start();

        presenter.loadSports();
        await(presenter.sportsData);
        presenter.loadEventTypes();
        await(presenter.eventTypesData);
        // Sublocalities arrive through reload(), which gives no data handle to await. So the
        // header is polled, with main-looper work run each time, until the entry arrives or 10 s
        // pass; the assertions then fail instead of hanging.
        presenter.reload();
        long end = System.currentTimeMillis() + 10_000;
        while (!header.options.containsKey("sublocality") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The expected lists keep the stub's order, not alphabetical order, so items must pass
        // through the presenter unsorted.
        assertEquals(Arrays.asList("Football", "Running", "Volleyball"), header.options.get("sports"));
        assertEquals(Arrays.asList("Match", "Training", "Race"), header.options.get("types"));
        assertEquals(Arrays.asList("Centre", "Nová Ulice", "Hodolany"), header.options.get("sublocality"));
    }
}
