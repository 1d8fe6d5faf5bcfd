/*
 * Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: every sign-in completes
 * unsuccessfully, as a failed Task of the served com.google.android.gms.tasks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new Exception("No sign-in service is here"));
    }
}
