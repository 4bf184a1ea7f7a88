/*
 * Static helpers that forward a view-model channel, screen listener or screen-config channel to a
 * BaseFragment's setters; the base class accepts the listener but does not store it.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

public final class FragmentSetters {

	public static void setViewModel(BaseFragment fragment, ThrowableChannel viewModel) {
		fragment.setViewModel(viewModel);
	}

	public static void setScreenListener(BaseFragment fragment, EventChannel listener) {
		fragment.setScreenListener(listener);
	}

	public static void setScreenConfig(BaseFragment fragment, LatestItemChannel config) {
		fragment.setScreenConfig(config);
	}

}
