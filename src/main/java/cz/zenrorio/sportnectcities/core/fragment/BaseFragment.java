/*
 * Base fragment that injects its dependencies from the application component when created, reads
 * an optional label from its arguments and hides the soft keyboard when it detaches. The
 * view-model and screen-config streams it holds are assigned through setters and then used by
 * subclasses.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.ApplicationInjector;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

public abstract class BaseFragment extends Fragment implements ApplicationInjector {

    /**
     * Label text from the arguments; labelRes, when nonzero, takes precedence in getLabel.
     */
    private String label;
    protected int labelRes;

    protected ThrowableChannel viewModel;
    protected LatestItemChannel screenConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read and before any subclass code that follows
        // super.onCreate, so injected fields are ready for those steps.
        injectDependencies();

        Bundle args = getArguments();
        if (args != null) {
            label = args.getString("fragmentLabel");
            // getInt returns 0 for a missing key, which getLabel treats as no resource.
            labelRes = args.getInt("fragmentLabelResource");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideKeyboard();
    }

    public void injectDependencies() {
        // The component comes from the application object reached through the context, so this
        // needs an attached fragment.
        inject(SportApplication.get(getContext()).getComponent());
    }

    public String getLabel() {
        // Example: with labelRes set to a string id, that text is returned even if fragmentLabel
        // was also given; with 0, the plain label, possibly null, is returned.
        if (labelRes != 0) {
            return getString(labelRes);
        }
        return label;
    }

    protected void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;

        View view = activity.getCurrentFocus();
        // Returns when no view has focus, since the window token comes from the focused view.
        if (view == null) return;

        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setViewModel(ThrowableChannel viewModel) {
        this.viewModel = viewModel;
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Accepts the listener but stores nothing.
     */
    public void setScreenListener(EventChannel screenListener) {
    }

    public void setScreenConfig(LatestItemChannel screenConfig) {
        this.screenConfig = screenConfig;
    }


}
