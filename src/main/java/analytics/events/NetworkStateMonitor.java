/*
 * Tracks connectivity and telephony signal state. Without the network-state permission, the
 * constructor only marks the monitor connected with type 1. With the permission, under the
 * instance lock it reads the current state and subscribes to changes, using a background task on
 * API 29 and above or a connectivity broadcast receiver below that. It also registers a telephony
 * callback or a fallback task, then hooks into the app state module. Static helpers classify the
 * active network from ConnectivityManager capabilities and pull signal values out of
 * SignalStrength through several fallbacks. Results are handed to runnables through runAsync.
 */
package analytics.events;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.util.Scanner;
import java.util.concurrent.Executors;

import permission.PermissionChecker;
import receiver.DispatchReceiver;
import telephony.TelephonyListener;

public final class NetworkStateMonitor extends ObservableModule {
    public static final int DEFAULT_VALUE;
    /**
     * Checked and set under the instance lock, so the listeners are attached at most once per
     * instance.
     */
    public boolean registered;
    /**
     * Taken from isMobileNetwork(), which is true for any active network type other than 1, not
     * only cellular.
     */
    public boolean connected;
    /**
     * Holds a getNetworkType() code: 1 none, 2 other, 3 Wi-Fi, 4 cellular.
     */
    public int networkType;
    public DispatchReceiver connectivityReceiver;
    public TelephonyListener telephonyListener;
    public ConnectivityCallback networkCallback;

    public boolean hasSignal = false;
    public String networkName = null;
    public String carrierName = null;
    public String cellId = null;
    public String lac = null;
    public String mcc = null;
    public String mnc = null;
    /**
     * Starts at -1 to mean no level read yet.
     */
    public int signalLevel = -1;

    static {
        DEFAULT_VALUE = 0;
    }

    public NetworkStateMonitor(AppStateModule appStateModule) {
        // Built before the permission check but handed to appStateModule only when the permission
        // is held.
        StateCallback stateCallback = new StateCallback(this, 3);
        if (PermissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            synchronized (this) {
                if (!this.registered) {
                    this.connected = isMobileNetwork();
                    this.networkType = getNetworkType();
                    // API 29 and above watch connectivity through a background task. Older
                    // releases register for the connectivity-change broadcast instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runAsync(new NetworkMonitorTask(this, 0));
                    } else {
                        Context context = SdkContext.appContext;
                        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        // The receiver is created once and reused if this branch runs again.
                        if (this.connectivityReceiver == null) {
                            this.connectivityReceiver = new DispatchReceiver(this, 7);
                        }
                        context.registerReceiver(this.connectivityReceiver, filter);
                    }
                    registerTelephonyCallback();
                    this.registered = true;
                }
            }
            appStateModule.onReady(stateCallback);
            return;
        }
        // Without the permission nothing is registered. These values match what isMobileNetwork()
        // and getNetworkType() return in that case.
        this.connected = true;
        this.networkType = 1;
    }

    // Reads a signal value via its getter, then from the "key=" text, then from the given position; 99 means unknown.
    public static int readSignalValue(SignalStrength signalStrength, String methodName, String key, int index) {
        // Integer.MAX_VALUE marks "no value yet" through all three stages, and the fallback uses
        // the same marker.
        int fallback = Integer.MAX_VALUE;
        int value = Integer.MAX_VALUE;
        try {
            // A missing or inaccessible getter, or one that throws, leaves the marker so the text
            // stages are tried.
            value = (Integer) signalStrength.getClass().getMethod(methodName).invoke(signalStrength);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
        if (value == Integer.MAX_VALUE) {
            String text = signalStrength.toString();
            // With key "rssi" and text "... rssi=-70 ...", the substring starts just past "rssi=",
            // so the scanner reads -70.
            int indexOf = text.indexOf(key.concat("="));
            if (indexOf != -1) {
                Scanner scanner = new Scanner(text.substring(key.length() + indexOf + 1));
                if (scanner.hasNextInt()) {
                    value = scanner.nextInt();
                    // 99 counts as unknown, so the marker is restored and the positional stage
                    // still runs.
                    if (value == 99) {
                        value = Integer.MAX_VALUE;
                    }
                }
            }
        }
        if (value == Integer.MAX_VALUE) {
            // Splits the same text on single spaces and parses parts[index]. For example, index 3
            // of "A B C 12 D" gives 12. A non-numeric token leaves the marker.
            String[] parts = signalStrength.toString().split(" ");
            if (parts.length > index) {
                try {
                    int parsed = Integer.parseInt(parts[index]);
                    value = parsed != 99 ? parsed : fallback;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Integer.MAX_VALUE comes back when all three stages fail.
        return value;
    }

    public static void postSignalStrength(NetworkStateMonitor monitor, SignalStrength signalStrength) {
        // The reading is processed by a queued runnable, not on the thread that delivered the
        // callback.
        monitor.runAsync(new DispatchRunnable(8, monitor, signalStrength));
    }

    public static int getNetworkType() {
        // Gives 1 (none) when the permission is missing, the service is unavailable or the lookup
        // throws.
        if (!PermissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return 1;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkContext.appContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            return 1;
        }
        try {
            return getActiveNetworkType(connectivityManager);
        } catch (Throwable th) {
            th.toString();

            return 1;
        }
    }

    public static boolean isMobileNetwork() {
        if (!PermissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            // Unlike getNetworkType(), a missing permission yields true, while a missing service
            // or a failed lookup yields false.
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkContext.appContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        try {
            return getActiveNetworkType(connectivityManager) != 1;
        } catch (Throwable th) {
            th.toString();

            return false;
        }
    }

    @Override // analytics.events.ObservableModule
    public final void onReady(ResultListener listener) {
        super.onReady(listener);
        // The base class records the listener first, then a monitor task is queued on the module's
        // async runner.
        runAsync(new NetworkMonitorTask(this, 2));
    }

    // 1 = none, 2 = other, 3 = Wi-Fi, 4 = cellular.
    public static int getActiveNetworkType(ConnectivityManager connectivityManager) {
        // A missing active network and missing capabilities both count as 1.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return 1;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return 1;
        }
        // In NetworkCapabilities, transport 1 is Wi-Fi and 0 is cellular. Wi-Fi is tested first,
        // so a network with both reports 3.
        if (networkCapabilities.hasTransport(1)) {
            return 3;
        }
        return networkCapabilities.hasTransport(0) ? 4 : 2;
    }

    public final synchronized void registerTelephonyCallback() {
        // On API 31 and above it registers a callback on its own single-thread executor. If that
        // throws, control falls through to the fallback task, which older releases always use.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) SdkContext.appContext.getSystemService("phone");
                telephonyManager.registerTelephonyCallback(Executors.newSingleThreadExecutor(), TelephonyCallbackFactory.create(this));
                return;
            } catch (Throwable th) {
                th.toString();
            }
        }
        Executors.newSingleThreadExecutor().execute(new NetworkMonitorTask(this, 1));
    }
}
