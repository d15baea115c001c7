package edu.bratano.it.activities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The app as Robolectric runs it (it picks Test + the manifest's application class). Robolectric
 * starts no content provider of the manifest, so this does their part first, as a device does:
 * FirebaseApp starts, and WorkManager is set up as its initializer would, here on an in-memory
 * database with work run on the calling thread. Robolectric runs no job, so tests run work themselves.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        new FirebaseInitProvider().attachInfo(this, getPackageManager().resolveContentProvider("edu.bratano.it.firebaseinitprovider", 0));
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        super.onCreate();
    }
}
