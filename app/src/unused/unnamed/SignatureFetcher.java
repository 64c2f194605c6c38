/*
 * Returns the signatures field of the package info that the PackageManager gives for a package
 * name; a name with no installed package raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends PackageSignatureSource {
    public SignatureFetcher(byte b) {
        super(b);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
