/* Stand-in for Firebase Auth: the result of a sign-in, which never succeeds here. */
package com.google.firebase.auth;

public interface AuthResult {
}
