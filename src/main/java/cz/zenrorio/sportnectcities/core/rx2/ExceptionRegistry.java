/*
 * Keeps a map from exception classes to error info objects, filled at construction with one entry
 * for Retrofit's HttpException.
 */
package cz.zenrorio.sportnectcities.core.rx2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.adapter.rxjava2.HttpException;

public class ExceptionRegistry {

	private Map<Class, Object> errorFactories = new HashMap<>();

	public ExceptionRegistry() {
		errorFactories.put(HttpException.class, new HttpErrorInfo());
	}

	public class HttpErrorInfo {


	}
}
