package edu.bratano.it.activities;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The app as Robolectric runs it (it picks Test + the manifest's application class). Robolectric
 * starts no content provider of the manifest, so this starts FirebaseInitProvider first, as a device
 * does: FirebaseApp starts in every test.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        new FirebaseInitProvider().attachInfo(this, getPackageManager().resolveContentProvider("edu.bratano.it.firebaseinitprovider", 0));
        super.onCreate();
    }
}
