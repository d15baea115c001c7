/*
 * Checks the periodic work that the app's start enqueues under the unique name NotifyWorkClass.
 * Run by hand, it posts the server's board message as a notification, and posts nothing when the
 * server has no board message.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import campus.CampusServer;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NotifyWorkClassTest {
    /**
     * The application and its NotificationManager are shared by both tests; Robolectric's shadow
     * of the manager lists what the work posted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @After
    public void sharedServer() {
        CampusServer.start();
    }

    /** Runs the work that the app's start enqueued, as the job service would, and waits for it to finish. */
    private void runEnqueuedWork() throws Exception {
        // WorkManagerImpl is the library's internal class; it is used to start the work by ID, as
        // no job service runs it under Robolectric.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("NotifyWorkClass").get();
        // The app's start must already have enqueued the work; get(0) takes the only entry under
        // the unique name.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        String id = work.get(0).getId().toString();
        workManager.startWork(id);
        // The wait ends when the work spec's periodStartTime is no longer 0, which the test takes
        // as the run having finished.
        TestSupport.waitFor(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(id).periodStartTime != 0);
    }

    @Test
    public void theAppsStartSchedulesTheBoardMessage() throws Exception {
        TestSupport.signIn("tuffy");
        runEnqueuedWork();
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's title is the board message's title held by the server.
        assertEquals("Finals week", n.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void nothingIsPostedWhenTheServerHasNoBoardMessage() throws Exception {
        // The server set up by ownServer(true) gives no board message, so the run must finish
        // without posting anything.
        TestSupport.ownServer(true);
        runEnqueuedWork();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
