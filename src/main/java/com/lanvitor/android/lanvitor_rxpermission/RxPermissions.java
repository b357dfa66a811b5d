/*
 * Checks permissions synchronously and requests them asynchronously. request answers at once when
 * everything is already granted. Otherwise it adds, or reuses, a headless PermissionsFragment
 * tagged "RxPermissions" in the activity's fragment manager; that fragment asks the system and
 * completes a per-request subject with the combined answer. Request codes come from one static
 * counter shared by all instances and both request paths.
 */
package com.lanvitor.android.lanvitor_rxpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as Observables. request emits true once every permission is granted, false
 * if any is refused; the system dialog's answer comes back through a headless fragment.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    /**
     * Incremented before each use, so the first code handed out is 43.
     */
    private static int sNextRequestCode = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        // Before Android 6.0, permissions are granted at install, so each one counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return !isGranted(permission);
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            // One refusal makes the result false. An empty permission list counts as all granted
            // and emits true.
            all &= isGranted(p);
        }
        if (all) {
            return Observable.just(true);
        }
        if (!(mActivity instanceof FragmentActivity)) {
            // No fragment host to receive the answer: ask, and report the state as it is now.
            ActivityCompat.requestPermissions(mActivity, permissions, nextRequestCode());
            return Observable.just(false);
        }
        PermissionsFragment fragment = fragment(((FragmentActivity) mActivity).getSupportFragmentManager());
        return fragment.request(permissions);
    }

    /**
     * Emits true if the system would explain any of the permissions before asking again.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String p : permissions) {
            // Permissions that are already granted are skipped. The first denied permission for
            // which the system would show a rationale decides the result.
            if (!isGranted(p) && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    private static synchronized int nextRequestCode() {
        // Masking with 0xff keeps codes in 0..255. After 255 the counter wraps to 0, so a code
        // comes round again every 256 requests.
        sNextRequestCode = (sNextRequestCode + 1) & 0xff;
        return sNextRequestCode;
    }

    private static PermissionsFragment fragment(FragmentManager manager) {
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) {
            return (PermissionsFragment) existing;
        }
        PermissionsFragment fragment = new PermissionsFragment();
        // commitNow adds the fragment synchronously, so it is attached before request calls
        // requestPermissions on it. Later calls find it by tag instead of adding another.
        manager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Asks for permissions and hands on the answer. */
    public static class PermissionsFragment extends Fragment {
        /**
         * Subjects still waiting for an answer, keyed by request code; each is removed when its
         * answer arrives.
         */
        private final android.util.SparseArray<PublishSubject<Boolean>> mSubjects = new android.util.SparseArray<>();

        Observable<Boolean> request(String[] permissions) {
            int code = nextRequestCode();
            PublishSubject<Boolean> subject = PublishSubject.create();
            mSubjects.put(code, subject);
            // A PublishSubject does not replay, so a caller must subscribe before the system
            // answer arrives in order to receive it.
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> subject = mSubjects.get(requestCode);
            if (subject == null) {
                return;
            }
            mSubjects.remove(requestCode);
            // An empty result array, which the system gives when the request is interrupted,
            // counts as refused; otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
