// Stand-in for the ads SDK's future callback (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zza(Throwable throwable);

    void zzb(Object resolved);
}
