// Stand-in for the Neolane / Adobe Campaign push SDK (com.neolane.android.v1), written for this project: no
// network, only the members the app calls.
package com.neolane.android.v1;

public class NeolaneException extends Exception {

    public NeolaneException(String message) {
        super(message);
    }
}
