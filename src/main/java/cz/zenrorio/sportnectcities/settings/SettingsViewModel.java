/*
 * Presenter for the settings screen that holds two named StateSubjects and two injected services.
 * deleteSavedLogin passes the stored credential to the CredentialSaver and clears it locally.
 * CredentialsCallback, registered by refreshSession, reports the outcome on
 * "credentialsDeleteLoadable". sendMessage runs StartConversationService into "threadLoadable",
 * and logout runs LogoutService. Both services arrive through setters after construction, so those
 * calls need SettingsViewModelInjector to have run first.
 */
package cz.zenrorio.sportnectcities.settings;

import com.google.android.gms.auth.api.credentials.Credential;

import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.Disposable;

public class SettingsViewModel extends BasePresenter
{
    private SessionStorage credentialStore;
    private CredentialSaver session;
    private LogoutService service;
    private StartConversationService userService;

    /**
     * Success sets true on "credentialsDeleteLoadable" and failure passes the exception to fail();
     * the fragment's observers turn these into snackbars.
     */
    private class CredentialsCallback implements CredentialSaver.SaveCallback
    {
        @Override
        public void onSuccess()
        {
            getView("credentialsDeleteLoadable").setValue(true);
        }

        @Override
        public void onFailure(Exception e)
        {
            getView("credentialsDeleteLoadable").fail(e);
        }
    }

    public SettingsViewModel(SessionStorage credentialStorage, CredentialSaver session)
    {
        this.credentialStore = credentialStorage;
        this.session = session;
    }

    @Override
    protected void setUp()
    {
        // These keys must match the strings the fragment passes to getView.
        views.put("credentialsDeleteLoadable", new StateSubject<>());
        views.put("threadLoadable", new StateSubject<>());
    }

    public void addDisposable(Disposable disposable)
    {
        disposables.add(disposable);
    }

    /**
     * Does nothing when no credential is stored, so nothing is cleared or reported.
     */
    public void deleteSavedLogin()
    {
        Credential credential = credentialStore.getCredential();

        if (credential != null) {
            // Deleted from Smart Lock through the CredentialSaver, whose outcome reaches
            // CredentialsCallback, before the local copy is cleared.
            session.save(credential);
            credentialStore.clearCredentials();
        }
    }

    public void logout()
    {
        // Runs the service with a fresh StateSubject that nothing else holds.
        service.execute(new StateSubject<Boolean>());
    }

    public void refreshSession()
    {
        // Replaces any earlier callback on each call.
        session.setCallback(new CredentialsCallback());
    }

    public void sendMessage(String recipient)
    {
        StateSubject subject = views.get("threadLoadable");
        Payload payload = new Payload();
        payload.setRecipient(recipient);
        // The service publishes into the shared "threadLoadable" subject that the fragment
        // subscribed to.
        userService.execute(subject, payload);
    }

    public void setService(LogoutService service)
    {
        this.service = service;
    }

    public void setUserService(StartConversationService service)
    {
        userService = service;
    }

}
