/*
 * Static helper through which the component hands a GroupsListService to a RowGroupsPresenter by
 * calling its setService method.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;

public final class RowGroupsPresenterInjector {
  public static void injectService(RowGroupsPresenter instance, GroupsListService service) {
    instance.setService(service);
  }
}
