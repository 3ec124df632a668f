// Stand-in for RxPermissions 3 (not served by the registry here): only the members this app calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

/** Asks the activity's user for runtime permissions, reporting each one as a Permission. */
public class RxPermissions {
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) { mActivity = activity; }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscription (on the main thread) asks for those not yet granted, then emits one Permission
     * per name, in order, and completes.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) if (!isGranted(p)) missing.add(p);
            // Unlike RxPermissions, which throws IllegalArgumentException when given no
            // permission, this stub completes at once on an empty list, and request() then emits
            // true.
            if (missing.isEmpty()) {
                for (String p : permissions) emitter.onNext(new Permission(p, true, false));
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> launcher = mActivity.getActivityResultRegistry().register(
                    "rx_permissions_" + sNextKey.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        for (String p : permissions) {
                            boolean granted = isGranted(p);
                            emitter.onNext(new Permission(p, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, p)));
                        }
                        emitter.onComplete();
                    });
            holder[0] = launcher;
            launcher.launch(missing.toArray(new String[0]));
        });
    }

    /** Emits true when all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
