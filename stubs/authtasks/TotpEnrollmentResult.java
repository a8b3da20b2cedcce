// Stand-in for the sign-in service's TOTP secret (authtasks): what an enrolment start returns.
package authtasks;

import com.google.firebase.auth.FirebaseAuth;

public final class TotpEnrollmentResult {
    public final String secret;
    public final String hashingAlgorithm;
    public final int codeLength;
    public final int periodSeconds;
    public final long enrollmentDeadline;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    public TotpEnrollmentResult(String secret, String hashingAlgorithm, int codeLength, int periodSeconds, long enrollmentDeadline, String sessionInfo, FirebaseAuth auth) {
        this.secret = secret;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.periodSeconds = periodSeconds;
        this.enrollmentDeadline = enrollmentDeadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
