/*
 * Base LinearLayout for views driven by a view model. It builds the model, lets the subclass build
 * its views, and then hands the subclass the app's DI component. Rendering goes through LiveData:
 * when the view is attached and its context is a LifecycleOwner, it observes the model's live data
 * and calls render for each new state.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

public abstract class BaseMvvmView<STATE extends ViewState, VM extends StateHolder<STATE>> extends LinearLayout {

    protected VM viewModel;

    public BaseMvvmView(Context context) {
        super(context);
        init(null, 0);
    }

    public BaseMvvmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    /**
     * Runs from the constructors, so subclass overrides of createViewModel, initView and
     * setupComponent execute before the subclass's own field initializers. The model exists before
     * initView runs, and the component is handed over last.
     */
    private void init(@Nullable AttributeSet attrs, int defStyle) {
        viewModel = createViewModel();
        initView(attrs, defStyle);

        final AppComponent component = SportApplication.get(getContext()).getComponent();
        setupComponent(component);
    }

    protected void stopObservingState() {
        // Observers can only be removed when the context is a LifecycleOwner; for any other
        // context this does nothing. This matches onAttachedToWindow, which only observes in that
        // case.
        if (getContext() instanceof LifecycleOwner) {
            viewModel.getLiveData().removeObservers((LifecycleOwner) getContext());
        }

    }

    public void observeState(LifecycleOwner lifecycleOwner) {
        viewModel.getLiveData().observe(lifecycleOwner, new Observer<STATE>() {
            @Override
            public void onChanged(STATE viewState) {
                render(viewState);
            }
        });
    }

    /**
     * Delegates straight to observeState. onAttachedToWindow goes through this method rather than
     * calling observeState directly.
     */
    public void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        observeState(lifecycleOwner);
    }


    protected abstract VM createViewModel();

    protected abstract void initView(AttributeSet attrs, int defStyle);

    protected abstract void render(STATE viewState);

    protected abstract void setupComponent(AppComponent appComponent);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            observeLifecycle((LifecycleOwner) getContext());
        }
    }
}
