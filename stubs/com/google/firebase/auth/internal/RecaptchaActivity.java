// Stand-in for the sign-in service's reCAPTCHA activity (com.google.firebase.auth.internal): its pending task.
package com.google.firebase.auth.internal;

import authtasks.RecaptchaTask;

public class RecaptchaActivity {
    public static RecaptchaTask c;
}
