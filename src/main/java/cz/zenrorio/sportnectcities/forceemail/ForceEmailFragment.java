package cz.zenrorio.sportnectcities.forceemail;

import android.app.Activity;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ServiceModule;
import cz.zenrorio.sportnectcities.core.fragment.BaseFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.service.AddEmailService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.databinding.ForceEmailBinding;
import cz.sportnect.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The e-mail form: the address goes to PATCH users/me/add-email, then the signed-in user is loaded
 * again so the session has it, and the host finishes with RESULT_OK.
 */
public class ForceEmailFragment extends BaseFragment {

    AddEmailService addEmailService;
    EmailGate emailGate;

    private ForceEmailBinding binding;
    private final StateSubject<Object> addState = new StateSubject<>();
    private final StateSubject<User> userState = new StateSubject<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static ForceEmailFragment newInstance() {
        return new ForceEmailFragment();
    }

    @Override
    public void inject(AppComponent appComponent) {
        // A new service is built on every inject, from the app component's api, session and task
        // runner.
        addEmailService = new ServiceModule().provideAddEmailService(appComponent.getApi(), appComponent.getSessionStorage(),
                appComponent.getTaskRunner(), appComponent.getSession(), appComponent.getThrowableChannel());
        emailGate = appComponent.getForceEmail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate, so the callbacks outlive a view recreation and last until
        // onDestroy. That is why showError checks the binding.
        disposables.add(addState.subscribeData(new Consumer<Object>() {
            @Override
            public void accept(Object response) {
                // The reload starts only after the add succeeds, and its subscription is disposed
                // together with the fragment's.
                disposables.add(emailGate.refreshUser(userState));
            }
        }));
        disposables.add(addState.subscribeError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // The failure is shown on the input, and the user can submit again.
                showError(R.string.force_email_failed);
            }
        }));
        // The e-mail is saved either way; a failed reload only leaves the session without it.
        disposables.add(userState.subscribeData(new Consumer<User>() {
            @Override
            public void accept(User user) {
                finishWithSuccess();
            }
        }));
        disposables.add(userState.subscribeError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                finishWithSuccess();
            }
        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_force_email, container, false);
        // The handler is bound as the layout's viewModel variable, and onSubmit is its click
        // target.
        binding.setViewModel(new SubmitClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposing here stops late results from reaching an activity that is finishing or gone.
        disposables.dispose();
        super.onDestroy();
    }

    private void showError(int messageRes) {
        // binding is null before onCreateView, and an error can arrive then.
        if (binding != null) {
            binding.emailInput.setError(getString(messageRes));
        }
    }

    private void finishWithSuccess() {
        Activity activity = getActivity();
        // The activity can be gone if the reply arrives after the fragment was detached.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public class SubmitClickHandler {
        public void onSubmit(View view) {
            // Trimmed so that leading or trailing spaces do not fail the address check.
            String email = binding.emailInput.getText().toString().trim();
            // Empty input fails the pattern too, so no request is sent for it.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showError(R.string.force_email_invalid);
                return;
            }
            hideKeyboard();
            addEmailService.execute(addState, email);
        }
    }
}
