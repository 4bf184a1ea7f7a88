/*
 * Declares the injection calls the venue slider view makes on its component.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

public interface RowSportVenuesComponent {

    void injectViewModel(RowSportVenuesViewModel rowSportVenuesViewModel);

    void injectView(RowSportVenuesSliderView rowSportVenuesSliderView);

}
