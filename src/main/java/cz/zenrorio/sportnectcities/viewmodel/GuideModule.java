/*
 * Empty Dagger module; GuideComponent's builder accepts it only to null-check it.
 */
package cz.zenrorio.sportnectcities.viewmodel;

import dagger.Module;

@Module
public class GuideModule {
}
