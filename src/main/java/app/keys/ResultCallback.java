/*
 * Declares one method that takes a d_2 and returns an untyped Object result.
 */
package app.keys;

import yc.d_2;

public interface ResultCallback {
    Object onResult(d_2 callback);
}
