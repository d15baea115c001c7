/*
 * Shows the signed-in user's courses as a list, plus a detail table for one chosen course. On view
 * creation it builds a single-account MSAL client from R.raw.msal_config, loads the current
 * account and silently acquires an access token. That token goes to a background thread, which
 * calls RESTApi and posts the response to the UI thread. There the response feeds both
 * MyCourseAdapter and a ParseCourseJson, which SetDetailPage reads by position. SetDetailPage and
 * SetListPage switch between list and table, and hasMore records which one is showing.
 */
package edu.bratano.it.Frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import edu.bratano.it.R;
import edu.bratano.it.activities.DetailedMapActivity;
import edu.bratano.it.adapter.MyCourseAdapter;
import edu.bratano.it.api.ParseCourseJson;
import edu.bratano.it.api.RESTApi;

import java.util.Locale;

public class MyCourseFrag extends Fragment {
    private final String TAG = "MyCourseFrag";

    private MyCourseAdapter mResultAdapter;
    private RecyclerView mRecyclerView;
    private View mView;

    private TableLayout mTable;
    private TextView mCourse;
    private TextView mSection;
    private TextView mTitle;
    private TextView mDays;
    private TextView mTime;
    private TextView mBldgroom;
    private TextView mFaculty;

    private TableRow mapRow;



    private Context mContext;
    private Activity mActivity;

    /**
     * Read from the fragment arguments under the key token; GetMyCourses uses it, while the MSAL
     * path uses the acquired access token instead.
     */
    private String token;

    /**
     * Created only once a non-null response arrives; until then no course details can be read.
     */
    private ParseCourseJson parse;
    private IAccount mAccount;
    private ISingleAccountPublicClientApplication mSingleAccountApp;

    /**
     * True while the detail table is shown, false while the list is shown.
     */
    private boolean hasMore;

    public MyCourseFrag(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mView = inflater.inflate(R.layout.frag_mycourses, container, false);
        mCourse = mView.findViewById(R.id.myCourse_courseno);
        mSection= mView.findViewById(R.id.myCourse_sectionno);
        mTitle = mView.findViewById(R.id.myCourse_title);
        mDays = mView.findViewById(R.id.myCourse_days);
        mTime = mView.findViewById(R.id.myCourse_time);
        mBldgroom = mView.findViewById(R.id.myCourse_bldgroom);
        mFaculty = mView.findViewById(R.id.myCourse_faculty);


        mTable = mView.findViewById(R.id.myCourse_detailview);
        mapRow = mView.findViewById(R.id.maprow);

        mActivity = getActivity();
        hasMore = false;

        mContext = getContext();
        // getArguments must return a bundle here, so the fragment has to be created with arguments
        // attached.
        token = getArguments().getString("token");

        // Starts the asynchronous sign-in chain; the view is returned at once and the list is
        // shown only later, when the response arrives.
        CallMyCourseAPI();

        Log.w(TAG, "loading my frag");
        return mView;
    }

    private void CallMyCourseAPI(){
        // Creation is asynchronous, and only onCreated stores the client and moves on to
        // loadAccount, so the account lookup never runs before the client exists. On error the
        // failure is only logged.
        PublicClientApplication.createSingleAccountPublicClientApplication(mContext,
                R.raw.msal_config,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                        loadAccount();
                    }
                    @Override
                    public void onError(MsalException exception) {
                        displayError(exception);
                    }
                });
    }

    private void loadAccount() {
        // Guards against being called before the client was created.
        if (mSingleAccountApp == null) {
            Log.d(TAG, "Account is null");
            return;
        }
        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {
                Log.d(TAG, "Account loaded");
                mAccount = activeAccount;
                // With no signed-in account nothing is requested, so the list is never filled.
                if (mAccount != null) {
                    // The silent request uses the account's own authority, and its outcome arrives
                    // in getAuthSilentCallback.
                    mSingleAccountApp.acquireTokenSilentAsync(
                            getScopes(),
                            mAccount.getAuthority(),
                            getAuthSilentCallback());
                } else {
                    Log.d(TAG, "account loaded mAccount=null");
                }
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }

    private String[] getScopes() {
        return new String[]{"api://00000000-0000-0000-0000-000000000000/access_as_user"};
    }

    private SilentAuthenticationCallback getAuthSilentCallback() {
        return new SilentAuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
                // The access token from this result is what the REST call uses.
                new MyCourseAPI(authenticationResult.getAccessToken()).start();
            }

            @Override
            public void onError(MsalException exception) {
                Log.d(TAG, "Authentication failed: " + exception.toString());
                displayError(exception);

                if (exception instanceof MsalClientException) {
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue. */
                } else if (exception instanceof MsalUiRequiredException) {
                    /* Tokens expired or no session, retry with interactive. */
                }
            }
        };
    }

    /**
     * Errors are only written to the log as warnings; the user sees no message.
     */
    private void displayError(@NonNull final Exception exception) {
        Log.w(TAG, exception);
    }

    /**
     * Reports whether the detail table is open: SetDetailPage sets the flag and SetListPage clears
     * it.
     */
    public boolean HasMore(){
        return hasMore;
    }

    /**
     * Hides the list and fills the table from the parsed response at the given list position.
     * mRecyclerView and parse are set only after a response arrives, so this must be called after
     * that.
     */
    public void SetDetailPage(int position) {

        mRecyclerView.setVisibility(View.GONE);
        mTable.setVisibility(View.VISIBLE);

        mCourse.setText(parse.GetCourseNo(position));
        mSection.setText(parse.GetSectionNo(position));
        mTitle.setText(parse.GetTitle(position));
        mDays.setText(parse.GetDays(position));
        mTime.setText(parse.GetTime(position));
        mBldgroom.setText(parse.GetBldgRoom(position));
        // The listener is replaced on each call, so it captures the latest position.
        mapRow.setOnClickListener(view->{
            Log.w("position",parse.GetBldg(position));
            Intent intent = new Intent(mContext,DetailedMapActivity.class);
            intent.putExtra("noParse",true);
            // Lowercasing with Locale.ROOT keeps the result independent of the device language; if
            // GetBldg returns SCI, the extra is map_sci.
            intent.putExtra("buildingCode", "map_"+parse.GetBldg(position).toLowerCase(Locale.ROOT));
            intent.putExtra("mode", "map");

            mContext.startActivity(intent);

        });
        mFaculty.setText(parse.GetFaculty(position));
        hasMore=true;
    }

    public void SetListPage() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mTable.setVisibility(View.GONE);
        hasMore = false;
    }
    /**
     * Runs the course REST call off the main thread with the token it was given.
     */
    private class MyCourseAPI extends Thread{
        private final String token;

        MyCourseAPI(String token){
            this.token = token;
        }

        @Override
        public void run() {
            String responseString;
            RESTApi rest = new RESTApi();
            try {
                responseString = rest.GetMyCourseMSAL(this.token);
            } catch (Exception e) {
                responseString = null;
                e.printStackTrace();
            }
            final String result = responseString;

            // Views may only be changed on the main thread, so the result is applied through
            // runOnUiThread.
            mActivity.runOnUiThread(()->{
                if(result != null) {
                    mRecyclerView = mView.findViewById(R.id.mycourses_recyclerview);
                    TextView loading = mView.findViewById(R.id.myCourse_loading);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    // An adapter built earlier is reused as it is; only parse is rebuilt from the
                    // new result.
                    if (mResultAdapter == null) {
                        mResultAdapter = new MyCourseAdapter(result, MyCourseFrag.this);
                    }
                    mRecyclerView.setAdapter(mResultAdapter);
                    loading.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    parse = new ParseCourseJson(result);
                }
            });


        }
    }
    /**
     * Does the same fetch through AsyncTask with the token argument. doInBackground calls
     * GetMyCourses off the main thread and logs the raw response, and onPostExecute applies the
     * result on the main thread.
     */
    public class GetMyCourses extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            String responseString;
            RESTApi rest = new RESTApi();
            try {
                responseString = rest.GetMyCourses(token);
            } catch (Exception e) {
                Log.w("rest error",e);
                responseString = null;
                e.printStackTrace();
            }

            Log.w("rest response",String.valueOf(responseString));
            return responseString;
        }

        @Override
        protected void onPostExecute(String responseString) {
            // A null response, caused by a thrown exception, leaves the loading view as it is.
            if(responseString != null) {
                mRecyclerView = mView.findViewById(R.id.mycourses_recyclerview);
                TextView loading = mView.findViewById(R.id.myCourse_loading);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                if (mResultAdapter == null) {
                    mResultAdapter = new MyCourseAdapter(responseString, MyCourseFrag.this);
                }
                mRecyclerView.setAdapter(mResultAdapter);
                loading.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                parse = new ParseCourseJson(responseString);
            }

        }
    }
}
