package cz.zenrorio.sportnectcities.core.web;

import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public class WebPresenter extends BasePresenter {
    private AccessCheckService apiService;


    public static final String CHECK_URL_LABLE = "checkUrlLoadable";


    @Override
    protected void setUp() {
        // Registers the subject that checkUrl reports into; getView with this key depends on setUp
        // having run.
        views.put(CHECK_URL_LABLE, new StateSubject<String>());
    }

    /**
     * Simple api call to check url access - if the url user wants
     * to navigate within app is valid and ok to be used.
     */
    public void checkUrl(String url) {
        // The result goes to the CHECK_URL_LABLE subject, not to a return value; apiService must
        // already be injected.
        apiService.execute(getView(CHECK_URL_LABLE), url);
    }

    public void setApiService(AccessCheckService apiService) {

        this.apiService = apiService;
    }
}
