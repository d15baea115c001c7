/*
 * Declares three constants in the order FirstName, LastName, Balance, with ordinals 0 to 2.
 */
package edu.bratano.it.model;

public enum CardTitan {
    FirstName,LastName, Balance;
}
