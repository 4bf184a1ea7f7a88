/*
 * Base for data-bound dialogs. onCreate passes any arguments to readArguments. onCreateView
 * inflates getLayoutId through DataBinding, hands the binding to setupBinding and drops the window
 * title. onActivityCreated then stretches the window to full width. Subclasses supply the layout,
 * the argument parsing and the binding setup.
 */
package cz.zenrorio.sportnectcities.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<BIND extends ViewDataBinding> extends DialogFragment {

	protected BIND binding;

	public abstract int getLayoutId();

	protected abstract void setupBinding(BIND binding);
	public abstract void readArguments(@NonNull Bundle args);

	/**
	 * Sets the window width to MATCH_PARENT and the height to WRAP_CONTENT, and returns early if
	 * the dialog has no window.
	 */
	private void applyFullWidth() {
		Window window = getDialog().getWindow();
		if (window == null) return;
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		applyFullWidth();
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// readArguments is skipped when no arguments were set, so subclasses must cope with their
		// defaults.
		if (args != null) {
			readArguments(args);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		setupBinding(binding);

		// FEATURE_NO_TITLE must be requested before the dialog's content is set, which
		// DialogFragment does after onCreateView returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		return binding.getRoot();
	}

}
