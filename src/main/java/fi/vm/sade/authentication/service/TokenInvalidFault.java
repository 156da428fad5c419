/*
 * Checked exception that carries only a message; AuthenticationService.validate declares it.
 */
package fi.vm.sade.authentication.service;

public class TokenInvalidFault extends Exception {
    private static final long serialVersionUID = 1L;

    public TokenInvalidFault(String message) {
        super(message);
    }
}
