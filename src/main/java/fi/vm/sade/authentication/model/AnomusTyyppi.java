/*
 * The two kinds of request that Anomus.anomusTyyppi can hold, stored by constant name.
 */
package fi.vm.sade.authentication.model;

public enum AnomusTyyppi {
    UUSI, JATKO
}
