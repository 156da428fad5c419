/*
 * Gives business errors one unchecked supertype, so they pass through method signatures without
 * throws clauses. Its four constructors hand the message and cause to RuntimeException unchanged,
 * and each concrete subclass must supply getErrorKey.
 */
package fi.vm.sade.authentication.business.exception;

/**
 * Unchecked base of the business exceptions; each names its error key.
 */
public abstract class SadeBusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SadeBusinessException() {
    }

    public SadeBusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    public SadeBusinessException(String message) {
        super(message);
    }

    public SadeBusinessException(Throwable cause) {
        super(cause);
    }

    public abstract String getErrorKey();
}
