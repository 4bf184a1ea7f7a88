/*
 * Subclass of ServiceModule that declares no members, so it inherits all behaviour unchanged.
 */
package cz.zenrorio.sportnectcities.core.factory;

public class ServiceModuleStub extends ServiceModule {
}
