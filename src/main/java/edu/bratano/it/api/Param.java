/*
 * Two constants, Name and Value, that label the halves of a name/value pair.
 */
package edu.bratano.it.api;

public enum Param {
	Name, Value
}
