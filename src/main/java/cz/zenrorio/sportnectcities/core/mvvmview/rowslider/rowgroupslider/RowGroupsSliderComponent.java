/*
 * Contract for wiring a groups slider view and its presenter from a component built for that view.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

public interface RowGroupsSliderComponent {
    void injectView(RowGroupsSliderView rowGroupsSliderView);

    void injectPresenter(RowGroupsPresenter rowGroupsPresenter);
}
