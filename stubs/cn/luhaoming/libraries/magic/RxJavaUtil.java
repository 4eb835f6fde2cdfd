// Replaces the maker's utility library (not served): small real stand-in.
package cn.luhaoming.libraries.magic;

import io.reactivex.disposables.Disposable;

public final class RxJavaUtil {
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
