// Stand-in for the ads SDK's ad promise (com.google.android.gms.internal.ads); an ad service is not
// rebuilt: it keeps the result or the error it is settled with.
package com.google.android.gms.internal.ads;

import adsresult.Result;

public class zzdeh {
    public Result result;
    public String error;

    public void zza(Result result) {
        this.result = result;
    }

    public void zzb(String error) {
        this.error = error;
    }
}
