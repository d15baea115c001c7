package edu.bratano.it.notification;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import campus.CampusServer;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NotifyWorkClassTest {

    @After
    public void sharedServer() {
        CampusServer.start();
    }

    /** Enqueues the worker on WorkManager (in-memory database, direct executors, this process as its own) and waits for it to succeed. */
    private static void runWorker(WorkManagerImpl workManager) {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(NotifyWorkClass.class);
        workManager.enqueue(request);
        TestSupport.waitFor(() -> workManager.getWorkDatabase().workSpecDao().getState(request.getStringId()) == WorkInfo.State.SUCCEEDED);
    }

    @Test
    public void postsTheBoardMessageAndNothingWhenTheServerHasNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(Application.getProcessName()).build();
        WorkManagerImpl workManager = new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true);
        WorkManagerImpl.setDelegate(workManager);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        TestSupport.signIn("tuffy");
        runWorker(workManager);
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Finals week", n.extras.getString(Notification.EXTRA_TITLE));

        notifications.cancelAll();
        TestSupport.ownServer(true);
        runWorker(workManager);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
