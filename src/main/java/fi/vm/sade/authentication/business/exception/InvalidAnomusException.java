/*
 * Business exception whose error key is computed from the runtime class on each call rather than
 * held in a constant.
 */
package fi.vm.sade.authentication.business.exception;

public class InvalidAnomusException extends SadeBusinessException {
    private static final long serialVersionUID = -6382282000492185411L;

	public InvalidAnomusException() {

	}

	public InvalidAnomusException(String message, Throwable cause) {
		super(message, cause);

	}

	public InvalidAnomusException(String message) {
		super(message);

	}

	public InvalidAnomusException(Throwable cause) {
		super(cause);

	}

	@Override
    public String getErrorKey() {
	    // getName reads the runtime class, so a subclass reports its own name; for nested classes
	    // getName uses '$' where getCanonicalName uses '.'.
	    return this.getClass().getName();
    }
}
