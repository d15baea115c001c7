/*
 * Fills a RecyclerView whose rows each hold up to three tappable cards. Which labels appear, and
 * in what order, comes from a comma-separated index list saved in SharedPreferences, or from a
 * fixed list for guest users. The constructor parses and prunes that list, and onBindViewHolder
 * maps row p to list slots 3p, 3p+1 and 3p+2, then sets each card's text, its icon from GetIcon
 * and a "button_" plus label tag. A tap animates the card, and 800 ms later ChooseBtAction
 * switches on that tag to log an analytics event and open an activity, a Custom Tab or a dialog.
 * One clicked flag, shared by every card, ignores further taps until that delayed action has run.
 */
package edu.bratano.it.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import edu.bratano.it.R;
import edu.bratano.it.activities.BarCode;
import edu.bratano.it.activities.BrowserActivity;
import edu.bratano.it.activities.CalendarActivity;
import edu.bratano.it.activities.ClassActivityConsentActivity;
import edu.bratano.it.activities.CourseActivity;
import edu.bratano.it.activities.DirectoryActivity;
import edu.bratano.it.activities.FoodLocationResult;
import edu.bratano.it.activities.HipsConsentActivity;
import edu.bratano.it.activities.MapActivity;
import edu.bratano.it.activities.NewsActivity;
import edu.bratano.it.activities.PortalActivity;
import edu.bratano.it.activities.TitanCardActivity;
import edu.bratano.it.activities.TitaniumActivity;
import edu.bratano.it.activities.TitaniumCommuActivity;
import edu.bratano.it.activities.VCardActivity;
import edu.bratano.it.activities.WebCamActivity;
import edu.bratano.it.api.CheckInternet;
import edu.bratano.it.notification.TitanBitesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each adapter position is one row of three cards, not one item, so getItemCount and
 * onBindViewHolder both convert between row numbers and positions in itemSettingList.
 */
public class MainViewThreeRecyclerAdapter extends RecyclerView.Adapter<MainViewThreeRecyclerAdapter.VersionViewHolder> {
    private final Context mContext;
    /**
     * Holds the most recent dialog built from attendBuilder; it is reassigned on every show and is
     * not read anywhere else here.
     */
    private AlertDialog attendDialog;
    /**
     * One builder is reused for every dialog this adapter shows, so message and buttons set for
     * one case stay on it until the next case overwrites them.
     */
    private final AlertDialog.Builder attendBuilder;
    /**
     * Fetched once in the constructor and not read by any method here.
     */
    private final BluetoothAdapter myBluetoothAdapter;
    /**
     * The full set of card labels; the numbers in itemSettingList are indices into this list, and
     * the labels also drive GetIcon and the tag matched in ChooseBtAction.
     */
    private final List<String> versionModels;
    /**
     * Ordered string indices into versionModels, one per visible card; slot 3p+k of this list is
     * card k of row p.
     */
    private List<String> itemSettingList;
    /**
     * Shared analytics instance used only by LogAnalytics.
     */
    private final FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared across all cards and rows: set true on the first tap and cleared only when
     * ChooseBtAction runs, so taps during the 800 ms delay are ignored everywhere.
     */
    private boolean clicked = false;

    /**
     * The label list must be set before CheckListIntegrity runs, because that method compares each
     * saved index against versionModels.size().
     */
    public MainViewThreeRecyclerAdapter(List<String> arr, Context context) {
        versionModels = arr;
        //load view array
        SharedPreferences sharedPref  = context.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
        // The default shows all 18 indices 0 to 17 in natural order; it is used only when no order
        // has been saved under the key below.
        String defaultList = "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17";//default item setting

        String itemSetting = sharedPref.getString("edu.bratano.it.itemSetting", defaultList);
        // A user type of "guest" replaces the saved or default order entirely with a fixed
        // nine-item list, whatever the user has saved.
        if(sharedPref.getString("usertype", "none").equals("guest")){
            itemSetting = "1,2,5,8,9,10,11,12,13";
        }
        // Wrapped in a new ArrayList because the list from Arrays.asList has a fixed size, and
        // CheckListIntegrity must remove entries from it.
        itemSettingList = new ArrayList<>(Arrays.asList(itemSetting.split(",")));
        // Runs before any binding, so onBindViewHolder can use every remaining index without
        // checking it against the label list again.
        CheckListIntegrity();
        mContext = context;
        // The constructor takes the remaining fields from the given context; mContext is then used
        // to start every activity and to build the intents in ChooseBtAction.
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        attendBuilder = new AlertDialog.Builder(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    //drops saved indices that have no matching item
    private void CheckListIntegrity(){
        // Each entry is parsed as an integer and compared with the number of labels; for example,
        // with 16 labels a saved list ending "...,15,16,17" loses 16 and 17 and keeps 15.
        for(int n = 0; n < itemSettingList.size(); n++){
            if(Integer.parseInt(itemSettingList.get(n)) >= versionModels.size()){
                Log.w("RemovedList", itemSettingList.get(n));
                // Removing shifts the next entry into position n, so the decrement makes the loop
                // test that entry rather than skip it.
                itemSettingList.remove(n);
                n--;
            }
        }
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.w("Three Row", "view group num: " + viewType);
        // attachToRoot is false because the RecyclerView itself adds the returned row view to its
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerlist_3item, viewGroup, false);
        return new VersionViewHolder(view);
    }
    @Override
    public void onBindViewHolder( VersionViewHolder versionViewHolder,int position) {
        int itemIndex;
        Log.w("Three Row", "row #: " + position + " length: " + itemSettingList.size());



        // For example, row 2 starts at slot 6; if slot 6 holds "4", the first card shows
        // versionModels.get(4).
        itemIndex = 3*position;
        int indexNum = Integer.parseInt(itemSettingList.get(itemIndex));
        // A label longer than 19 characters is set to 9sp, any other back to the default 14sp,
        // as a reused holder may have shown a long one.
        if(versionModels.get(indexNum).length() > 19){
            versionViewHolder.title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        }else{
            versionViewHolder.title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        versionViewHolder.title1.setText(versionModels.get(indexNum));
        versionViewHolder.icon1.setImageResource(GetIcon(versionModels.get(indexNum)));
        // The tag is the only link between the card and its action: the click handler reads it
        // back at tap time, and ChooseBtAction matches the exact "button_" plus label string.
        versionViewHolder.cardItemLayout1.setTag("button_" + versionModels.get(indexNum));


        // Holders are reused across rows, so the listener is set again on every bind; it reads
        // v.getTag() when the tap happens, which gives the label bound most recently.
        versionViewHolder.cardItemLayout1.setOnClickListener(v -> {
            // While an earlier tap's delayed action is pending, clicked is true and this tap does
            // nothing.
            if(!clicked) {
                clicked = true;
                // Scales the card from 1.0 to 1.1 on both axes and raises elevation from 5 to 10
                // over 700 ms, all three run together by the AnimatorSet.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
                animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorX.setDuration(700);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
                animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorY.setDuration(700);
                ObjectAnimator animatorElev = ObjectAnimator.ofFloat(v, "elevation", 5f, 10f);
                animatorElev.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorElev.setDuration(700);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animatorX).with(animatorY).with(animatorElev);
                animatorSet.start();
                // The 800 ms delay lets the 700 ms grow animation finish before the action starts;
                // the no-argument Handler posts to the looper of the thread that handled the tap.
                new Handler().postDelayed(() -> {
                    // ChooseBtAction clears clicked first, so the next tap is accepted from here
                    // on even while the shrink animation below is still running.
                    ChooseBtAction(v.getTag().toString());

                    // Plays the grow animation in reverse, back to scale 1.0 and elevation 5, over
                    // another 700 ms, so a full tap lasts about 1.5 s.
                    ObjectAnimator reverseX = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
                    reverseX.setInterpolator(new AccelerateDecelerateInterpolator());
                    reverseX.setDuration(700);
                    ObjectAnimator reverseY = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
                    reverseY.setInterpolator(new AccelerateDecelerateInterpolator());
                    reverseY.setDuration(700);
                    ObjectAnimator reverseElev = ObjectAnimator.ofFloat(v, "elevation", 10f, 5f);
                    reverseElev.setInterpolator(new AccelerateDecelerateInterpolator());
                    reverseElev.setDuration(700);
                    AnimatorSet reverseSet = new AnimatorSet();
                    reverseSet.play(reverseX).with(reverseY).with(reverseElev);
                    reverseSet.start();
                }, 800);

            }
        });




        // The second card exists only when slot 3p+1 is inside the list; for a list of 8 entries,
        // row 2 starts at slot 6, so slot 7 is shown and slot 8 is not.
        if(itemIndex + 1 < itemSettingList.size()){
            itemIndex = 3*position + 1;
            indexNum = Integer.parseInt(itemSettingList.get(itemIndex));
            // Visibility is set back to VISIBLE because a reused holder may have hidden this card
            // for a shorter last row.
            versionViewHolder.title2.setVisibility(View.VISIBLE);
            versionViewHolder.icon2.setVisibility(View.VISIBLE);
            versionViewHolder.cardItemLayout2.setVisibility(View.VISIBLE);
            //title2
            if(versionModels.get(indexNum).length() > 19){
                versionViewHolder.title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            }else{
                versionViewHolder.title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            versionViewHolder.title2.setText(versionModels.get(indexNum));
            versionViewHolder.icon2.setImageResource(GetIcon(versionModels.get(indexNum)));

            versionViewHolder.cardItemLayout2.setTag("button_" + versionModels.get(indexNum));
            // Same tap sequence as the first card: grow for 700 ms, run the tagged action after
            // 800 ms, then shrink back, all gated by the shared clicked flag.
            versionViewHolder.cardItemLayout2.setOnClickListener(v -> {
                if(!clicked) {
                    clicked = true;
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
                    animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorX.setDuration(700);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
                    animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorY.setDuration(700);
                    ObjectAnimator animatorElev = ObjectAnimator.ofFloat(v, "elevation", 5f, 10f);
                    animatorElev.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorElev.setDuration(700);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animatorX).with(animatorY).with(animatorElev);
                    animatorSet.start();
                    new Handler().postDelayed(() -> {
                        ChooseBtAction(v.getTag().toString());
                        ObjectAnimator reverseX = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
                        reverseX.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseX.setDuration(700);
                        ObjectAnimator reverseY = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
                        reverseY.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseY.setDuration(700);
                        ObjectAnimator reverseElev = ObjectAnimator.ofFloat(v, "elevation", 10f, 5f);
                        reverseElev.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseElev.setDuration(700);
                        AnimatorSet reverseSet = new AnimatorSet();
                        reverseSet.play(reverseX).with(reverseY).with(reverseElev);
                        reverseSet.start();
                    }, 800);
                }
            });
        }else{
            // INVISIBLE rather than GONE keeps the empty card's space, so the remaining cards of a
            // short last row stay in their usual columns.
            versionViewHolder.title2.setVisibility(View.INVISIBLE);
            versionViewHolder.icon2.setVisibility(View.INVISIBLE);
            versionViewHolder.cardItemLayout2.setVisibility(View.INVISIBLE);
        }
        // The third card needs slot 3p+2 inside the list; for example, 7 entries give row 2 only
        // slot 6, so both the second and third cards are hidden.
        if(3*position + 2 < itemSettingList.size()){
            itemIndex = 3*position + 2;
            indexNum = Integer.parseInt(itemSettingList.get(itemIndex));
            Log.w("Three Row", "index: " + indexNum);
            versionViewHolder.title3.setVisibility(View.VISIBLE);
            versionViewHolder.icon3.setVisibility(View.VISIBLE);
            versionViewHolder.cardItemLayout3.setVisibility(View.VISIBLE);
            //title3
            if(versionModels.get(indexNum).length() > 19){
                versionViewHolder.title3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            }else{
                versionViewHolder.title3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            versionViewHolder.title3.setText(versionModels.get(indexNum));
            versionViewHolder.icon3.setImageResource(GetIcon(versionModels.get(indexNum)));

            versionViewHolder.cardItemLayout3.setTag("button_" + versionModels.get(indexNum));
            // Same tap handling as the other two cards; the action is chosen from this card's own
            // tag, read at tap time.
            versionViewHolder.cardItemLayout3.setOnClickListener(v -> {
                if(!clicked) {
                    clicked = true;
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
                    animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorX.setDuration(700);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
                    animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorY.setDuration(700);
                    ObjectAnimator animatorElev = ObjectAnimator.ofFloat(v, "elevation", 5f, 10f);
                    animatorElev.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorElev.setDuration(700);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animatorX).with(animatorY).with(animatorElev);
                    animatorSet.start();
                    new Handler().postDelayed(() -> {
                        ChooseBtAction(v.getTag().toString());
                        ObjectAnimator reverseX = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
                        reverseX.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseX.setDuration(700);
                        ObjectAnimator reverseY = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
                        reverseY.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseY.setDuration(700);
                        ObjectAnimator reverseElev = ObjectAnimator.ofFloat(v, "elevation", 10f, 5f);
                        reverseElev.setInterpolator(new AccelerateDecelerateInterpolator());
                        reverseElev.setDuration(700);
                        AnimatorSet reverseSet = new AnimatorSet();
                        reverseSet.play(reverseX).with(reverseY).with(reverseElev);
                        reverseSet.start();
                    }, 800);
                }
            });
        }else{
            // Hidden the same way as the second card, so a reused holder does not keep showing a
            // label from another row.
            versionViewHolder.title3.setVisibility(View.INVISIBLE);
            versionViewHolder.icon3.setVisibility(View.INVISIBLE);
            versionViewHolder.cardItemLayout3.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Caches the card, title and icon of each of the three columns so that binding does not look
     * up views again for every row.
     */
    static class VersionViewHolder extends RecyclerView.ViewHolder{
        final CardView cardItemLayout1;
        final TextView title1;
        final ImageView icon1;
        final CardView cardItemLayout2;
        final TextView title2;
        final ImageView icon2;
        final CardView cardItemLayout3;
        final TextView title3;
        final ImageView icon3;
        /**
         * Finds all nine views once from the inflated row layout; every bind then only updates
         * their content and visibility.
         */
        public VersionViewHolder(View v) {
            super(v);
            cardItemLayout1 = v.findViewById(R.id.cardlist_item_1);
            title1 = v.findViewById(R.id.listitem_name_1);
            icon1 = v.findViewById(R.id.list_image_1);
            cardItemLayout2 = v.findViewById(R.id.cardlist_item_2);
            title2 = v.findViewById(R.id.listitem_name_2);
            icon2 = v.findViewById(R.id.list_image_2);
            cardItemLayout3 = v.findViewById(R.id.cardlist_item_3);
            title3 = v.findViewById(R.id.listitem_name_3);
            icon3 = v.findViewById(R.id.list_image_3);
        }

    }

    /**
     * Sends one SELECT_CONTENT event carrying the given id, name and content type; ChooseBtAction
     * calls it for each recognised tag before doing anything else.
     */
    private void LogAnalytics(String id, String name, String type){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
    /**
     * Receives the tag string "button_" plus label and runs the matching action; a tag with no
     * matching case does nothing except clear the tap lock.
     */
    private void ChooseBtAction(String item) {
        // Cleared before the switch so the lock is released whichever case runs, including when no
        // case matches.
        clicked = false;
        switch (item) {
            case "button_Food":
                LogAnalytics("Food", "Food", "activity");
                Intent intent = new Intent(mContext, FoodLocationResult.class);
                mContext.startActivity(intent);
                break;
            case "button_HIPs":
                LogAnalytics("HIPs","HIPs","activity");
                // The HIPs consent screen opens only when CheckInternet reports a connection;
                // otherwise the shared builder shows a single Close dialog.
                CheckInternet checkInternet = new CheckInternet(mContext);
                if(checkInternet.isInternetAvailable()) {
                    Intent hipsConsentIntent = new Intent(mContext, HipsConsentActivity.class);
                    mContext.startActivity(hipsConsentIntent);
                }else{
                    attendBuilder.setMessage("Internet Connection Not Available")
                            .setNegativeButton("Close", (dialog, id) -> dialog.dismiss())
                            // The shared builder may still hold another dialog's positive button.
                            .setPositiveButton(null, null);
                    // create() builds a new dialog from whatever the builder currently holds,
                    // which is why each case sets both buttons before calling it.
                    attendDialog = attendBuilder.create();
                    attendDialog.show();
                }
                break;
            case "button_Maps":
                LogAnalytics("Maps","Maps","browser");
                Intent mapIntent = new Intent(mContext, MapActivity.class);
                mContext.startActivity(mapIntent);
                break;
            case "button_News":
                LogAnalytics("News","News","browser");
                Intent newsIntent = new Intent(mContext, NewsActivity.class);
                mContext.startActivity(newsIntent);
                break;
            case "button_Associated Students":
                LogAnalytics("Associated_Students","Associated_Students","browser");

                // Custom Tab cases fall back to the in-app browser with the given title if
                // launching the tab throws.
                StartChromeTabActivity("http://asi.bratano.edu","Associated Students");
                break;
            case "button_Titan Media Hub":
                LogAnalytics("Titan_Radio","Titan_Radio/TV","webview");
                StartChromeTabActivity("http://titancom.bratano.edu/tcifullertonpage.php", "Titan Radio/TV");
                break;
            case "button_Emergency":
                LogAnalytics("Emergency","Emergency","webview");
                // Bundled asset pages are opened with BrowserActivity directly rather than in a
                // Custom Tab.
                StartBrowserActivity("file:///android_asset/emergency/emergency.html", "Emergency");
                break;
            case "button_TITANium Communities":
                LogAnalytics("titanium community","titanium community","browser");
                Intent titaniumCommuIntent = new Intent(mContext, TitaniumCommuActivity.class);
                mContext.startActivity(titaniumCommuIntent);
                break;
            case "button_Service Request":
                LogAnalytics("Service","Service","webview");
                StartChromeTabActivity("https://csuf.webtma.com/Login/Validate/?tkn=YOUR_SERVICE_REQUEST_TOKEN", "Service Request");
                break;
            case "button_Wellness Walk":
                LogAnalytics("Wellness","Wellness","activity");
                // This case uses an implicit ACTION_VIEW intent, so the system picks the app that
                // opens the link instead of a Custom Tab or BrowserActivity.
                Intent walkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.bratano.edu/walk/"));
                mContext.startActivity(walkIntent);
                break;
            case "button_Class Activities":
                LogAnalytics("class","class","activity");
                // Same check as the HIPs case, this time before opening the class activity consent
                // screen.
                CheckInternet checkInternet1 = new CheckInternet(mContext);
                if(checkInternet1.isInternetAvailable()) {
                    Intent classActivityConsentIntent = new Intent(mContext, ClassActivityConsentActivity.class);
                    mContext.startActivity(classActivityConsentIntent);
                }else{
                    attendBuilder.setMessage("Internet Connection Not Available")
                            .setNegativeButton("Close", (dialog, id) -> dialog.dismiss())
                            // The shared builder may still hold another dialog's positive button.
                            .setPositiveButton(null, null);
                    attendDialog = attendBuilder.create();
                    attendDialog.show();
                }
                break;
            case "button_Parking":
                LogAnalytics("Parking", "Parking", "webview");
                StartChromeTabActivity("https://parking.bratano.edu/ParkingLotCounts/mobile.aspx", "Parking");
                break;
            case "button_Business Card":
                LogAnalytics("Business Card","Business Card","activity");
                Intent vCardIntent = new Intent(mContext, VCardActivity.class);
                mContext.startActivity(vCardIntent);
                break;
            case "button_Class Schedule":
                LogAnalytics("Class_Schedule","Class_Schedule","activity");
                Intent courseIntent = new Intent(mContext, CourseActivity.class);
                mContext.startActivity(courseIntent);
                break;
            case "button_Titan Bites":
                LogAnalytics("Titan Bites","Titan Bites","activity");
                Intent titanBitesIntent = new Intent(mContext, TitanBitesActivity.class);
                mContext.startActivity(titanBitesIntent);
                break;
            case "button_TitanNet Student":
                LogAnalytics("TitanNet", "TitanNet", "webview");
                StartChromeTabActivity("https://bratano.navigate.eab.com", "TitanNet Student");
                break;
            case "button_Computer Availability":
                LogAnalytics("computer", "computer", "webview");
                StartChromeTabActivity("http://mobile.bratano.edu/ComputerAvailability/iphone", "Computer Availability");
                break;
            case "button_Prepare":
                LogAnalytics("Prepare", "Prepare", "webview");
                StartBrowserActivity("file:///android_asset/emergency/prepare.html", "Prepare");
                break;
            case "button_YOU@bratano":
                LogAnalytics("YOU", "YOU", "webview");
                StartChromeTabActivity("http://sso.youatcollege.com/idp-bratano.php", "YOU");
                break;
            case "button_Calendars":
                LogAnalytics("Calendars", "Calendars", "activity");
                Intent calendarIntent = new Intent(mContext, CalendarActivity.class);
                mContext.startActivity(calendarIntent);
                break;
            case "button_Canvas":
                LogAnalytics("Canvas", "Canvas", "webview");
                StartChromeTabActivity("https://csufullerton.instructure.com/", "Canvas");
                break;
            case "button_Career":
                LogAnalytics("Career", "Career", "browser");

                StartChromeTabActivity("https://www.bratano.edu/career/", "Career");
                break;
            case "button_Library":
                LogAnalytics("Library", "Library", "webview");
                StartChromeTabActivity("http://library.bratano.edu", "Library");
                break;
            case "button_Irvine":
                LogAnalytics("Irvine", "Irvine", "webview");
                StartChromeTabActivity("http://m.bratano.edu/IRVC", "Irvine Campus");
                break;
            case "button_Directory":
                LogAnalytics("Directory", "Directory", "activity");
                Intent directoryIntent = new Intent(mContext, DirectoryActivity.class);
                mContext.startActivity(directoryIntent);
                break;
            case "button_Software":
                LogAnalytics("software", "software", "webview");
                StartChromeTabActivity("http://www.bratano.edu/sts/software", "Software");
                break;
            case "button_Academic Advising":
                LogAnalytics("Academic_Advising", "Academic_Advising", "browser");

                StartChromeTabActivity("https://www.bratano.edu/aac/", "Academic Advising");
                break;
            case "button_Portal":
                LogAnalytics("Portal", "Portal", "browser");

                Intent portalIntent = new Intent(mContext, PortalActivity.class);
                mContext.startActivity(portalIntent);
                break;
            case "button_Social Media":
                LogAnalytics("social media", "social", "activity");
                StartChromeTabActivity("https://social.bratano.edu/directory.aspx", "Social Media");
                break;
            case "button_Titan Mobile":
                LogAnalytics("Titan_Mobile", "Titan_Mobile", "browser");

                StartChromeTabActivity("https://cmsweb.bratano.edu/psc/CFULPRD/EMPLOYEE/SA/c/NUI_FRAMEWORK.PT_LANDINGPAGE.GBL?LP=CS_SCC_STUDENT_HOMEPAGE_FL", "Titan Mobile");
                break;
            case "button_Catalog":
                LogAnalytics("Catalog", "Catalog", "browser");

                StartChromeTabActivity("http://catalog.bratano.edu", "Catalog");
                break;
            case "button_Student Email":
                LogAnalytics("Student Email", "Student Email", "browser");
                StartChromeTabActivity("https://outlook.com/owa/acad.bratano.edu", "Student Email");
                break;
            case "button_Report Wireless Issue":
                LogAnalytics("Report Wireless Issue", "Report Wireless Issue", "webview");
                StartChromeTabActivity("http://wireless.bratano.edu/report_issue/index.php", "Report Wireless Issue");
                break;
            case "button_Titan Tender":
                LogAnalytics("Titan_Card", "Titan_Card", "activity");
                Intent titanCardIntent = new Intent(mContext, TitanCardActivity.class);
                mContext.startActivity(titanCardIntent);
                break;
            case "button_Compass":
                LogAnalytics("Compass", "Compass", "webview");
                StartChromeTabActivity("https://compass.bratano.edu", "Compass");
                break;
            case "button_Technology Services":
                LogAnalytics("technology services", "technology services", "webview");
                StartChromeTabActivity("http://sts.bratano.edu", "Technology Services");
                break;
            case "button_Housing":
                LogAnalytics("housing", "housing", "webview");
                StartChromeTabActivity("https://www.bratano.edu/housing/", "Housing");
                break;
            case "button_iTuffy":
                LogAnalytics("iTuffy", "iTuffy", "activity");
                // getLaunchIntentForPackage returns null when no launchable app with that package
                // name is installed, which selects the dialog branch below.
                PackageManager manager = mContext.getPackageManager();
                Intent appLaunchIntent = manager.getLaunchIntentForPackage("edu.bratano.ituffy");
                if (appLaunchIntent != null)
                    mContext.startActivity(appLaunchIntent);
                else {
                    // Unlike the no-internet dialogs, this one sets a positive button that opens
                    // the app's Play Store listing through an ACTION_VIEW intent.
                    attendBuilder.setMessage("iTuffy not installed")
                            .setNegativeButton("Close", (dialog, id) -> dialog.dismiss())
                            .setPositiveButton("Goto Play Store", (dialog, which) ->
                                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=edu.bratano.ituffy"))));
                    attendDialog = attendBuilder.create();
                    attendDialog.show();
                }
                break;
            case "button_Student Financial Services":
                // The analytics id and the name differ for this entry; the Custom Tab is launched
                // with its full label as the fallback title.
                LogAnalytics("fomamcoa;", "financial", "webview");
                StartChromeTabActivity("https://sfs.bratano.edu/", "Student Financial Services");
                break;
            case "button_Smart Rooms Reservation":
                LogAnalytics("room reservation", "room reservation", "browser");
                StartChromeTabActivity("https://apps.bratano.edu/roomreservation/", "Smart Room Reservation");
                break;
            case "button_Weather":
                LogAnalytics("Weather", "Weather", "webview");
                StartBrowserActivity("file:///android_asset/emergency/weather.html", "Weather");
                break;
            case "button_Webcams":
                LogAnalytics("Webcams", "Webcams", "browser");
                Intent webCamIntent = new Intent(mContext, WebCamActivity.class);
                mContext.startActivity(webCamIntent);
                break;
            case "button_U.S Bank":
                LogAnalytics("us bank", "us bank", "webview");
                StartChromeTabActivity("http://mobile.bratano.edu/usbank", "U.S Bank");
                break;
            case "button_Veterans":
                LogAnalytics("veterans", "veterans", "webview");

                StartChromeTabActivity("https://www.bratano.edu/veterans", "Veterans");
                break;
            case "button_Daily Titan":
                LogAnalytics("Daily Titan", "Daily titan", "browser");
                StartChromeTabActivity("https://dailytitan.com", "Daily Titan");
                break;
            case "button_Titanium":
                LogAnalytics("Titanium", "Titanium", "browser");
                Intent titaniumIntent = new Intent(mContext, TitaniumActivity.class);
                mContext.startActivity(titaniumIntent);
                break;
            case "button_TitanCard ID":
                LogAnalytics("TitanCard_ID", "TitanCard_ID", "activity");
                // Opens the barcode screen directly, with no connection check and no extras.
                Intent barCodeIntent = new Intent(mContext, BarCode.class);
                mContext.startActivity(barCodeIntent);
                break;
        }
    }

    /**
     * Maps a label, the same text used after "button_" in ChooseBtAction, to a drawable resource
     * id used for the card icon.
     */
    private int GetIcon(String label) {
        // Starts at 0 so a label with no case is returned as 0 instead of a drawable id.
        int imageId = 0;
        switch (label) {
            case "Food":
                imageId = R.drawable.food;
                break;
            case "iTuffy":
                imageId = R.drawable.ituffy;
                break;
            case "HIPs":
                imageId = R.drawable.hips;
                break;
            case "Irvine":
                imageId = R.drawable.irvine;
                break;
            case "Titan Media Hub":
                imageId = R.drawable.titan_radio;
                break;
            case "U.S Bank":
                imageId = R.drawable.usband;
                break;
            case "Technology Services":
                imageId = R.drawable.sts;
                break;
            case "TITANium Communities":
                imageId = R.drawable.titanium_communities;
                break;
            case "Maps":
                imageId = R.drawable.map;
                break;
            case "Wellness Walk":
                imageId = R.drawable.wellness_walk;
                break;
            case "Associated Students":
                imageId = R.drawable.asi;
                break;
            case "News":
                imageId = R.drawable.news;
                break;
            case "Class Activities":
                imageId = R.drawable.class_activities;
                break;
            case "Library":
                imageId = R.drawable.library;
                break;
            case "Parking":
                imageId = R.drawable.parking;
                break;
            case "Emergency":
                imageId = R.drawable.emergency;
                break;
            case "Business Card":
                imageId = R.drawable.business_card;
                break;
            case "Class Schedule":
                imageId = R.drawable.clock1;
                break;
            case "YOU@bratano":
                imageId = R.drawable.youlogo_circle_background_02;
                break;
            case "Service Request":
                imageId = R.drawable.maintenance;
                break;
            case "Titan Bites":
                imageId = R.drawable.titanbites;
                break;
            case "Daily Titan":
                imageId = R.drawable.canvas;
                break;
            case "Calendars":
                imageId = R.drawable.calendar;
                break;
            case "TitanCard ID":
                imageId = R.drawable.titiancard;
                break;
            case "Prepare":
                imageId = R.drawable.preparedness;
                break;
            case "Career":
                imageId = R.drawable.career_center;
                break;
            case "Compass":
                imageId = R.drawable.compass_ifullerton;
                break;
            case "Directory":
                imageId = R.drawable.directory;
                break;
            case "Portal":
                imageId = R.drawable.portal;
                break;
            case "Student Email":
                imageId = R.drawable.titianapp;
                break;
            case "Smart Rooms Reservation":
                imageId = R.drawable.smart_group_study_rooms;
                break;
            case "Academic Advising":
                imageId = R.drawable.academic_advising;
                break;
            case "Computer Availability":
                imageId = R.drawable.computers;
                break;
            case "Titanium":
                imageId = R.drawable.titanium;
                break;
            case "Webcams":
                imageId = R.drawable.webcam;
                break;
            case "Report Wireless Issue":
                imageId = R.drawable.wifi;
                break;
            case "Software":
                imageId = R.drawable.software;
                break;
            case "Housing":
                imageId = R.drawable.housing;
                break;
            case "Social Media":
                imageId = R.drawable.social_media;
                break;
            case "Student Financial Services":
                imageId = R.drawable.student_financial;
                break;
            case "Weather":
                imageId = R.drawable.weather;
                break;
            case "Titan Mobile":
                imageId = R.drawable.titianmobile;
                break;
            case "Canvas":
                imageId = R.drawable.canvas_logo;
                break;
            case "Catalog":
                imageId = R.drawable.course_catalog;
                break;
            case "Titan Tender":
                imageId = R.drawable.titantender;
                break;
            case "Veterans":
                imageId = R.drawable.veterans;
                break;
            case "TitanNet Student":
                imageId = R.drawable.navigate3x;
                break;
        }
        // Each case sets the id once and breaks, so at most one branch affects the returned value.
        return imageId;
    }
    @Override
    public int getItemCount() {
        // Rows are counted as itemSettingList.size() times 0.33, rounded up; for example 18
        // entries give ceil(5.94) = 6 rows, 9 give ceil(2.97) = 3, and 1 gives ceil(0.33) = 1.
        return versionModels == null ? 0 : (int) Math.ceil(itemSettingList.size() * 0.33);
    }


    /**
     * Opens the in-app browser screen, passing the address and the screen title as the "URL" and
     * "Title" extras.
     */
    public void StartBrowserActivity(String url, String title){
        Intent intent = new Intent(mContext, BrowserActivity.class);

        intent.putExtra("URL", url);
        intent.putExtra("Title", title);
        mContext.startActivity(intent);
    }
    /**
     * Opens the address in a Custom Tab with the app's primary colour on the toolbar, and falls
     * back to BrowserActivity if any exception is thrown.
     */
    public void StartChromeTabActivity(String url, String title){
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            // The toolbar colour is resolved from resources using mContext, so it follows the
            // resource values for the current configuration.
            CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(mContext, R.color.primary_700))
                    .build();
            // The same colour parameters are registered for both the light and the dark scheme, so
            // the toolbar keeps the app colour in either mode.
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, params);
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params);
            CustomTabsIntent customTabsIntent = builder.build();
            // If launching the tab throws, for example because no app can handle the intent,
            // control goes to the catch block below.
            customTabsIntent.launchUrl(mContext, Uri.parse(url));
        }
        catch(Exception e) {
            // The fallback passes both the original address and the title, so the user still
            // reaches the same page inside the app's own browser screen.
            StartBrowserActivity(url, title);
        }
    }

}
