/*
 * Business exception with a constant error key equal to its canonical class name.
 */
package fi.vm.sade.authentication.business.exception;

public class InvalidTicketException extends SadeBusinessException {
    private static final String ERROR_KEY = InvalidTicketException.class.getCanonicalName();

	public InvalidTicketException() {
		super();
	}

	/**
	 * Arguments come cause first, then message, the reverse of the superclass constructor it
	 * forwards to.
	 */
	public InvalidTicketException(Throwable cause, String message) {
		super(message, cause);
	}

	public InvalidTicketException(Throwable cause) {
		super(cause);
	}

    public InvalidTicketException(String msg) {
        super(msg);
    }

    @Override
	public String getErrorKey() {
		return ERROR_KEY;
	}

}
