/*
 * Abstract container that inflates a shell with a content frame, a loading frame and a progress
 * bar. Subclasses supply the content layout, inflated into the content frame, and may supply a
 * custom loading layout. setLoading switches between content and loading state: content is hidden,
 * the view is disabled, and either the custom loading layout or the plain progress bar is shown.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.databinding.LoadingOverlayBinding;
import cz.sportnect.R;

public abstract class LoadingContainerView extends RelativeLayout {

    protected LoadingOverlayBinding binding;
    /**
     * Generic binding for the subclass's content layout; subclasses cast it to their own binding
     * type.
     */
    protected ViewDataBinding contentBinding;
    private FrameLayout contentFrame;
    private FrameLayout loadingFrame;
    private ProgressBar progressBar;
    /**
     * updateVisibility isn't called during init, so until the first setLoading the frames show
     * whatever the shell layout declares.
     */
    private boolean loading = false;
    private boolean hasLoadingLayout = false;

    public LoadingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    /**
     * Runs from the constructor, so the abstract layout getters and onInit execute before subclass
     * fields are initialised. onInit comes last, so contentBinding and the loading layout are
     * ready when it runs.
     */
    private void init(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_loadingable,
                this,
                true
        );

        contentFrame = binding.contentFrame;
        loadingFrame = binding.loadingFrame;
        progressBar = binding.progressBar;
        contentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getContentLayoutResId(),
                binding.contentFrame,
                true
        );
        int loadingLayoutResId = getLoadingLayoutResId();
        // A value of 0 means no custom loading layout, and the progress bar is used instead.
        if (loadingLayoutResId != 0) {
            hasLoadingLayout = true;
            LayoutInflater.from(getContext()).inflate(loadingLayoutResId, loadingFrame, true);
        }

        onInit(attrs, defStyle);
    }

    private void updateVisibility() {
        setEnabled(!loading);
        if (loading) {
            // INVISIBLE rather than GONE keeps the content's space, so the view's size doesn't
            // change while loading.
            contentFrame.setVisibility(INVISIBLE);
            if (hasLoadingLayout) {
                progressBar.setVisibility(GONE);
                loadingFrame.setVisibility(VISIBLE);
            } else {
                progressBar.setVisibility(VISIBLE);
                loadingFrame.setVisibility(GONE);
            }
        } else {
            contentFrame.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            loadingFrame.setVisibility(GONE);
        }
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        updateVisibility();
    }

    protected abstract int getContentLayoutResId();

    /**
     * Subclasses return a layout id here to replace the default progress bar.
     */
    protected int getLoadingLayoutResId() {
        return 0;
    }

    /**
     * Hook called once at the end of init with the constructor's attributes; the default does
     * nothing.
     */
    protected void onInit(AttributeSet attrs, int defStyle) {

    }

}
