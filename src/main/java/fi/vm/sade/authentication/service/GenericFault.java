/*
 * Checked exception that carries only a message; several AccessRightService calls declare it.
 */
package fi.vm.sade.authentication.service;

public class GenericFault extends Exception {
    private static final long serialVersionUID = 1L;

    public GenericFault(String message) {
        super(message);
    }
}
