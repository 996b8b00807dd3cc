package com.pelsavia.pr.common;

/**
 * <p/>
 * This could be used to wrap more specific exception (edmsIOException,
 * AuthenticationException, SAXException) etc.
 */
public class DataSourceException extends RuntimeException {
	private static final long serialVersionUID = 8391636932549410132L;

	// constructors

	public DataSourceException(String msg) {
		super(msg);
	}

	public DataSourceException(String msg, Throwable initCause) {
		super(msg, initCause);
	}

	/**
	 * The protected no-arg form leaves the message null, so toString yields "DataSourceException:
	 * null".
	 */
	protected DataSourceException() {
	}

	@Override
	public String toString() {
		return "DataSourceException: " + getMessage();
	}
}
