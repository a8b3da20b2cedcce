// Stand-in for the sign-in service's TOTP enrolment start response (com.google.android.gms.internal.firebase_auth_api).
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn extends zzahh {
    private final String sessionInfo;
    private final int periodSeconds;
    private final int digits;
    private final long issuedAt;
    private final String hashing;
    private final String secret;

    public zzahn(String secret, String hashing, int digits, int periodSeconds, long issuedAt, String sessionInfo) {
        this.secret = secret;
        this.hashing = hashing;
        this.digits = digits;
        this.periodSeconds = periodSeconds;
        this.issuedAt = issuedAt;
        this.sessionInfo = sessionInfo;
    }

    public String zza() {
        return sessionInfo;
    }

    public int zzb() {
        return periodSeconds;
    }

    public int zzc() {
        return digits;
    }

    public long zzd() {
        return issuedAt;
    }

    public String zze() {
        return hashing;
    }

    public String zzf() {
        return secret;
    }
}
