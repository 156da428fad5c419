/*
 * Business exception whose getErrorKey returns its own canonical class name; each constructor
 * forwards its message and cause unchanged to SadeBusinessException.
 */
package fi.vm.sade.authentication.business.exception;

public class HenkiloOidEmptyException extends SadeBusinessException {
    private static final long serialVersionUID = 1L;
    private static final String ERROR_KEY = HenkiloOidEmptyException.class.getCanonicalName();

	/**
	 * With no arguments, the superclass's no-argument constructor is called implicitly, so message
	 * and cause stay unset.
	 */
	public HenkiloOidEmptyException() {

	}

	public HenkiloOidEmptyException(String message, Throwable cause) {
		super(message, cause);

	}

	public HenkiloOidEmptyException(String message) {
		super(message);

	}

	public HenkiloOidEmptyException(Throwable cause) {
		super(cause);

	}



	@Override
	public String getErrorKey() {
		return ERROR_KEY;
	}

}
