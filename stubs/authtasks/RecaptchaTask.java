// Stand-in for the sign-in service's pending reCAPTCHA flow (authtasks).
package authtasks;

public class RecaptchaTask {
}
