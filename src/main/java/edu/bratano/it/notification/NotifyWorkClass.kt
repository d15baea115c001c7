/*
 * A background coroutine worker fetches a board message from RESTApi and posts its first "result"
 * entry as a system notification. doWork filters out empty or error-string responses, parses the
 * JSON, and then calls createNotificationChannel before posting. The channel must be created
 * first, because the builder targets channel id "0". Every run that does not throw returns
 * success.
 */
package edu.bratano.it.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import edu.bratano.it.R
import edu.bratano.it.api.RESTApi

import org.json.JSONObject

class NotifyWorkClass(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {
        Log.d("NotifyWorkClass", "scheduled work success")

        val api = RESTApi()

        // The !! throws NullPointerException if GetBoardMessage returns null, so only non-null
        // strings reach the sentinel checks.
        with (api.GetBoardMessage()!!) {
            // only show notification when result is valid
            if ( length > 0 && this != "wrong_parameter" && this != "connection_error") {
                // Only the first entry of the "result" array is shown; an empty array shows nothing.
                val json = JSONObject(this).getJSONArray("result").optJSONObject(0) ?: return ListenableWorker.Result.success()

                // getString throws JSONException when a key is absent, so the first entry must
                // carry title, message and url.
                val title = json.getString("title")
                val message = json.getString("message")
                val url = json.getString("url")

                // creates notification channel if not exists
                createNotificationChannel()

                // The "0" here must match the channel id registered in createNotificationChannel.
                val builder = NotificationCompat.Builder(applicationContext, "0")
                    .setSmallIcon(R.drawable.ifullerton)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                with(applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                    // The fixed notification id 0 makes each run replace the previous notification
                    // instead of adding another.
                    notify(0, builder.build())
                }
            }
        }

        return ListenableWorker.Result.success()
    }

    private fun createNotificationChannel() {
        val name = "test channel"
        val descriptionText = "channel for testing"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("0", name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering the same channel id again does not create a duplicate, so this can be called
        // on every run.
        notificationManager.createNotificationChannel(channel)
    }
}
