package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;
import edu.bratano.it.api.SecurePreferences;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HipsFlow.NullTextToast.class)
public class ClassActivityConsentActivityTest {
    @Test
    public void fromTheTileConsentThenCourseCategoriesAndMetricTotals() throws Exception {
        TestSupport.signIn("bcho");
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("bratano-it-key16".getBytes(), "AES"), new IvParameterSpec("bratano-it-iv-16".getBytes()));
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("cred_one", Base64.encodeToString(aes.doFinal(Arrays.copyOf("tuffy".getBytes(), 16)), Base64.DEFAULT)).commit();
        HipsFlow.locate(null, 0);
        TestSupport.tapTile("Class Activities");
        HipsFlow.accept(HipsFlow.open(ClassActivityConsentActivity.class));
        HipsActivity courses = HipsFlow.open(HipsActivity.class);
        HipsFlow.row(courses, R.id.lv_course, 0);
        shadowOf((ListView) courses.findViewById(R.id.lv_course)).performItemClick(0);
        ClassActivityEvalActivity categories = HipsFlow.open(ClassActivityEvalActivity.class);
        HipsFlow.row(categories, R.id.lv_hipsdetail, 0).findViewById(R.id.listitem_oneline_text).performClick();
        HipsFlow.open(ClassActivityRoomActivity.class);
        ClassActivityRoomDetailPopUpActivity metrics = HipsFlow.open(ClassActivityRoomDetailPopUpActivity.class);
        View think = HipsFlow.row(metrics, R.id.lv_hipsdetail, 0);
        assertEquals("Think-pair-share 2", HipsFlow.text(think, R.id.content_detail) + " " + HipsFlow.text(think, R.id.count));
    }

    @Test
    public void theTileWithNoInternetSaysSo() {
        TestSupport.signIn("bcho");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSupport.tapTile("Class Activities");
        assertEquals("Internet Connection Not Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
