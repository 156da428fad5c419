/*
 * Business exception with the same shape as its siblings: a fixed error key taken from the
 * canonical class name, plus constructors that pass message and cause up to SadeBusinessException.
 */
package fi.vm.sade.authentication.business.exception;

public class IllegalAnomusStateException extends SadeBusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * This value is computed once when the class loads, so every instance reports the same key.
     */
    private static final String ERROR_KEY = IllegalAnomusStateException.class.getCanonicalName();

	public IllegalAnomusStateException() {

	}

	public IllegalAnomusStateException(String message, Throwable cause) {
		super(message, cause);

	}

	public IllegalAnomusStateException(String message) {
		super(message);

	}

	public IllegalAnomusStateException(Throwable cause) {
		super(cause);

	}



	@Override
	public String getErrorKey() {
		return ERROR_KEY;
	}

}
