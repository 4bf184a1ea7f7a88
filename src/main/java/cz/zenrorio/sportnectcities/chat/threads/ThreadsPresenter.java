/*
 * Keeps the threads screen's loadables keyed by name. It starts thread loading by passing the
 * threads loadable, which the fragment subscribes to, to the injected ThreadsService.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.Map;

public class ThreadsPresenter extends BasePresenter {

    public static final String THREADS_LOADABLE = "threadsLoadable";
    public static final String MARK_THREAD_READED_LOADABLE = "markThreadReadLoadable";

    protected ThreadsService service;

    /**
     * Resets every registered loadable, including the mark-read one, not only the threads
     * loadable.
     */
    public void clear() {
        for (StateSubject loadable : this.views.values()) {
            loadable.reset();
        }
    }

    @Override
    protected void setUp() {
        super.setUp();
        views.put(THREADS_LOADABLE, new PagedStateSubject<>());
        views.put(MARK_THREAD_READED_LOADABLE, new StateSubject<>());
    }

    public void loadThreads() {
        StateSubject loadable = views.get(THREADS_LOADABLE);
        // Requires setUp to have registered the loadable and setService to have run. The service
        // receives the loadable together with the parameter map it returns for defaultParamsKey.
        Map<String, String> object = service.getParams("defaultParamsKey");

        service.execute(loadable, object);
    }

    public void setService(ThreadsService service) {
        this.service = service;
    }
}
