/*
 * Declares no methods, so implementing classes take on no obligations.
 */
package edu.bratano.it;

public interface OnFragmentInteractionListener {
}
