/*
 * Marker interface with no members, bounding the model type StateHolder accepts.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

public interface ViewState {}
