/*
 * Contract for filter options grouped by string key. Available and selected options are held as
 * lists of id entities per key, and can be matched, copied, cleared and counted. Changes can be
 * observed through an RxJava subscription that emits booleans.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

public interface FilterableOptions {
    boolean matches(String oid, String value);

    void copyFrom(FilterableOptions other);

    Disposable subscribe(DisposableObserver<Boolean> ob);

    void clear();

    void setSelectedOptions(String key, List<IIdEntity> list);

    List<String> getFilterKeys();

    Map<String, String> getFilterValues();

    int getFilterValuesCount();

    Map<String,List<IIdEntity>> getOptions();

    Map<String, List<IIdEntity>> getSelectedOptions();
    String getSelectedFilterTexts();
}
