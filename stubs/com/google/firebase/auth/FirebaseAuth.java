// Stand-in for the sign-in service's client (com.google.firebase.auth); sign-in is not rebuilt.
package com.google.firebase.auth;

public class FirebaseAuth {
}
